package databinding;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The album-art page (layout fragment_album_art), built by AlbumArtBindingInflater: the cover's card, the title and
 * "artist • album" texts, and the previous/next overlays of the swipe gesture (the icon and the thumb image). stub and
 * mSongCurrentTime belong to the layout variant with the error stub and are null otherwise.
 */
public final class AlbumArtBinding implements bindings.BindingHolder, s1.a_2 {
    public final View rootView;
    public final ViewStub stub;
    public final LinearLayout coverView;
    public final ImageView previousOverlay;
    public final TextView titleText;
    public final LinearLayout prevNext;
    public final TextView artistText;
    public final ImageView thumb;
    public final TextView mSongCurrentTime;

    public AlbumArtBinding(View rootView, ViewStub stub, LinearLayout coverView, ImageView previousOverlay, TextView titleText,
                           LinearLayout prevNext, TextView artistText, ImageView thumb) {
        this.rootView = rootView;
        this.stub = stub;
        this.coverView = coverView;
        this.previousOverlay = previousOverlay;
        this.titleText = titleText;
        this.prevNext = prevNext;
        this.artistText = artistText;
        this.thumb = thumb;
        this.mSongCurrentTime = null;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
