package net.gartanix.foldplay.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The mini player's views (layout toolbar_controls, merged into MainMusicToolbar): album art, the
 * title and artist in their container, and next (firstIcon), play/pause and previous (lastIcon).
 * The first and last of the three buttons are the icons a swipe scales.
 */
public class ToolbarControlsBinding implements bindings.BindingHolder {
    public final View root;
    public final ImageView albumArt;
    public final TextView artist;
    public final LinearLayout container;
    public final TextView title;
    public final ImageView firstIcon;
    public final ImageView playPauseButton;
    public final ImageView lastIcon;

    public ToolbarControlsBinding(View root, ImageView albumArt, TextView artist, LinearLayout container, TextView title,
                                  ImageView firstIcon, ImageView playPauseButton, ImageView lastIcon) {
        this.root = root;
        this.albumArt = albumArt;
        this.artist = artist;
        this.container = container;
        this.title = title;
        this.firstIcon = firstIcon;
        this.playPauseButton = playPauseButton;
        this.lastIcon = lastIcon;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
