// Stands for com.google.android.material.dialog.MaterialAlertDialogBuilder (t/n = setTitle/setMessage, r/s = setPositiveButton, o/q = setNegativeButton, u = setView, e = create, h_3 = the alert params).
package L1;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public class b_2 extends MaterialAlertDialogBuilder {
    /**
     * Built from the builder's own context and applied onto this builder in e().
     */
    public final h.g_2 h_3;

    public b_2(Context context) {
        super(context);
        this.h_3 = new h.g_2(getContext());
    }

    /**
     * Each setter returns this, so calls chain, e.g. new b_2(ctx).t(title).n(msg).r(ok,
     * listener).e().
     */
    public b_2 t(int titleId) {
        setTitle(titleId);
        return this;
    }

    public b_2 n(int messageId) {
        setMessage(messageId);
        return this;
    }

    /**
     * r and s differ only in taking a resource id or literal text.
     */
    public b_2 r(int textId, DialogInterface.OnClickListener listener) {
        setPositiveButton(textId, listener);
        return this;
    }

    public b_2 s(CharSequence text, DialogInterface.OnClickListener listener) {
        setPositiveButton(text, listener);
        return this;
    }

    public b_2 o(int textId, DialogInterface.OnClickListener listener) {
        setNegativeButton(textId, listener);
        return this;
    }

    /**
     * With a null listener the button only closes the dialog.
     */
    public b_2 q(CharSequence text) {
        setNegativeButton(text, null);
        return this;
    }

    public b_2 u(View view) {
        setView(view);
        return this;
    }

    /**
     * h_3 is applied before create(), so its settings reach the built dialog; calling create()
     * directly leaves them out.
     */
    public AlertDialog e() {
        h_3.apply(this);
        return create();
    }
}
