package databinding;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.binding.PlayerFragmentBinding;

/**
 * The album-art page (layout fragment_album_art), built by AlbumArtBindingInflater. The two hint images are the previous/next
 * overlays of the swipe gesture; stub and mSongCurrentTime belong to the layout variant with the error stub and are null otherwise.
 */
public final class AlbumArtBinding extends PlayerFragmentBinding {
    public final ViewStub albumArtErrorStub;
    public final ViewStub stub;
    public final LinearLayout cardAlbumArt;
    public final ImageView icon;
    public final TextView title;
    public final LinearLayout prevNext;
    public final TextView hint;
    public final ImageView thumb;
    public final View previousOverlay;
    public final View nextOverlay;
    public final TextView mSongCurrentTime;

    public AlbumArtBinding(View rootView, ViewStub albumArtErrorStub, LinearLayout cardAlbumArt, ImageView icon, TextView title,
                           LinearLayout prevNext, TextView hint, ImageView thumb) {
        super(rootView, icon, thumb, title, hint, cardAlbumArt);
        this.albumArtErrorStub = albumArtErrorStub;
        this.stub = albumArtErrorStub;
        this.cardAlbumArt = cardAlbumArt;
        this.icon = icon;
        this.title = title;
        this.prevNext = prevNext;
        this.hint = hint;
        this.thumb = thumb;
        this.previousOverlay = icon;
        this.nextOverlay = thumb;
        this.mSongCurrentTime = null;
    }
}
