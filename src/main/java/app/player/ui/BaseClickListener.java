package app.player.ui;

import android.view.HapticFeedbackConstants;
import android.view.View;

/** Base of the transport buttons' listeners: a tap gives the view's haptic feedback, then the subclass acts. */
public abstract class BaseClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        if (view != null) {
            view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
        }
    }
}
