package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The mini player's views under the name MainMusicToolbar uses. */
public final class ToolbarControlsBinding extends net.gartanix.foldplay.databinding.ToolbarControlsBinding {
    public ToolbarControlsBinding(View root, ImageView albumArt, TextView artist, LinearLayout container, TextView title,
                                  ImageView forwardButton, ImageView playPauseButton, ImageView backButton) {
        super(root, albumArt, artist, container, title, forwardButton, playPauseButton, backButton);
    }
}
