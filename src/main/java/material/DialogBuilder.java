package material;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/** MaterialAlertDialogBuilder whose params (set directly by the caller) are applied when the dialog is built. */
public class DialogBuilder extends MaterialAlertDialogBuilder {
    public final appcompat.AlertParams params = new appcompat.AlertParams();

    public DialogBuilder(Context context) {
        super(context);
    }

    @Override
    public AlertDialog create() {
        params.apply(this);
        return super.create();
    }
}
