package h;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.app.AlertDialog;

/** The alert params of an AlertDialogBuilder (L1), with the message and icon the caller sets directly. */
public class AlertParams extends g_2 {
    public CharSequence message;
    public Drawable icon;

    public AlertParams(Context context) {
        super(context);
    }

    @Override
    public void apply(AlertDialog.Builder builder) {
        super.apply(builder);
        if (message != null) {
            builder.setMessage(message);
        }
        if (icon != null) {
            builder.setIcon(icon);
        }
    }
}
