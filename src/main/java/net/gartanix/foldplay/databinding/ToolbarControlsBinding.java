package net.gartanix.foldplay.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The mini player's views (layout toolbar_controls, merged into MainMusicToolbar): album art, the
 * title and artist in their container, and next, play/pause and previous. The first and last of
 * the three buttons are the icons a swipe scales.
 */
public class ToolbarControlsBinding implements bindings.BindingHolder {
    public final View root;
    public final ImageView albumArt;
    public final TextView artist;
    public final LinearLayout container;
    public final TextView title;
    public final ImageView forwardButton;
    public final ImageView playPauseButton;
    public final ImageView backButton;
    public final View firstIcon;
    public final View lastIcon;

    public ToolbarControlsBinding(View root, ImageView albumArt, TextView artist, LinearLayout container, TextView title,
                                  ImageView forwardButton, ImageView playPauseButton, ImageView backButton) {
        this.root = root;
        this.albumArt = albumArt;
        this.artist = artist;
        this.container = container;
        this.title = title;
        this.forwardButton = forwardButton;
        this.playPauseButton = playPauseButton;
        this.backButton = backButton;
        this.firstIcon = forwardButton;
        this.lastIcon = backButton;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
