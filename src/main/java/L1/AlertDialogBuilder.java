package L1;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/** MaterialAlertDialogBuilder whose params (set directly by the caller) are applied when the dialog is built. */
public class AlertDialogBuilder extends MaterialAlertDialogBuilder {
    public final h.AlertParams params;

    public AlertDialogBuilder(Context context) {
        super(context);
        this.params = new h.AlertParams(getContext());
    }

    @Override
    public AlertDialog create() {
        params.apply(this);
        return super.create();
    }
}
