package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import net.gartanix.foldplay.views.RepeatImageButton;

/**
 * The views of the player controls (layouts player_controls and player_controls_vertical), built in the order of the view ids
 * (position, next, play/pause, previous, repeat, seek bar, shuffle, duration): the position label shows the elapsed time, the
 * duration label also the remaining time.
 */
public final class ContentBinding {
    public final View root;
    public final TextView positionText;
    public final ImageView nextButton;
    public final ImageView playPauseButton;
    public final ImageView previousButton;
    public final RepeatImageButton repeatButton;
    public final SeekBar seekBar;
    public final ImageView shuffleButton;
    public final TextView durationText;

    public ContentBinding(View root, TextView positionText, ImageView nextButton, ImageView playPauseButton, ImageView previousButton,
                          RepeatImageButton repeatButton, SeekBar seekBar, ImageView shuffleButton, TextView durationText) {
        this.root = root;
        this.positionText = positionText;
        this.nextButton = nextButton;
        this.playPauseButton = playPauseButton;
        this.previousButton = previousButton;
        this.repeatButton = repeatButton;
        this.seekBar = seekBar;
        this.shuffleButton = shuffleButton;
        this.durationText = durationText;
    }
}
