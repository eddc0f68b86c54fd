// Stands for androidx.appcompat.app.AlertController.AlertParams (a = mContext, title = mTitle, k/l = mNeutralButtonText/Listener, m = mCancelable, o = mOnDismissListener). The builder's own params are private, so the values set here are applied to the builder when the dialog is created.
package h;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public class g_2 {
    public final Context a;
    public CharSequence title;
    public CharSequence k;
    public DialogInterface.OnClickListener l;
    public boolean m = true;
    public DialogInterface.OnDismissListener o;

    public g_2(Context context) {
        this.a = context;
    }

    /** Applies the values set here; values left unset keep what the builder already has. */
    public void apply(AlertDialog.Builder builder) {
        if (title != null) {
            builder.setTitle(title);
        }
        if (k != null) {
            builder.setNeutralButton(k, l);
        }
        builder.setCancelable(m);
        if (o != null) {
            builder.setOnDismissListener(o);
        }
    }
}
