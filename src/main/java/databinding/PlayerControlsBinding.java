package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import net.gartanix.foldplay.views.RepeatImageButton;

/** PlayerControls' binding, built in the order of the view ids (position, next, play/pause, previous, repeat, seek bar, shuffle, duration). */
public final class PlayerControlsBinding extends ContentBinding {
    public PlayerControlsBinding(View root, TextView positionText, ImageView nextButton, ImageView playPauseButton,
                                 ImageView previousButton, RepeatImageButton repeatButton, SeekBar seekBar, ImageView shuffleButton,
                                 TextView durationText) {
        super(root, positionText, nextButton, playPauseButton, previousButton, repeatButton, seekBar, shuffleButton, durationText);
    }
}
