// Stands for com.google.android.material.snackbar.Snackbar (make with the short duration).
package feedback;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public final class MessageBar {
    /** The snackbar's button and text style attributes. */
    public static final int[] BUTTON_STYLE_ATTRS = {com.google.android.material.R.attr.snackbarButtonStyle,
            com.google.android.material.R.attr.snackbarTextViewStyle};

    private MessageBar() {
    }

    public static Snackbar make(View view, CharSequence text) {
        return Snackbar.make(view, text, Snackbar.LENGTH_SHORT);
    }
}
