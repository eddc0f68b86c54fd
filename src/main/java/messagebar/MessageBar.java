// Stands for material's Snackbar: make(view, text).show().
package messagebar;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public final class MessageBar {
    private final Snackbar snackbar;

    private MessageBar(Snackbar snackbar) {
        this.snackbar = snackbar;
    }

    public static MessageBar make(View view, CharSequence text) {
        return new MessageBar(Snackbar.make(view, text, Snackbar.LENGTH_SHORT));
    }

    public void show() {
        snackbar.show();
    }
}
