package net.gartanix.foldplay.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

/**
 * The repeat button of the player controls. The repeat mode is shown through the image state: MediaControllerCallback sets
 * one of the state attributes repeat one / repeat all / repeat group (or none) with setImageState, and the button's
 * state-list drawable picks the matching image.
 */
public class RepeatImageButton extends AppCompatImageButton {
    public RepeatImageButton(Context context) {
        super(context);
    }

    public RepeatImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RepeatImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
