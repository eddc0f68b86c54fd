package h;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/** The alert params of the place dialogs' builder, with the message the caller sets directly. */
public class AlertParams extends g_2 {
    public CharSequence message;

    public AlertParams(Context context) {
        super(context);
    }

    @Override
    public void apply(AlertDialog.Builder builder) {
        super.apply(builder);
        if (message != null) {
            builder.setMessage(message);
        }
    }
}
