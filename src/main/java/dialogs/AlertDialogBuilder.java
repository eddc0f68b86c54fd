package dialogs;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * Stands for MaterialAlertDialogBuilder with its AlertParams reachable as params (an h.g_2: neutral button text k and
 * listener l, cancelable m), applied when the dialog is created.
 */
public final class AlertDialogBuilder extends MaterialAlertDialogBuilder {
    public final Object params;

    public AlertDialogBuilder(Context context) {
        super(context);
        this.params = new h.g_2(getContext());
    }

    @Override
    public AlertDialog create() {
        ((h.g_2) params).apply(this);
        return super.create();
    }
}
