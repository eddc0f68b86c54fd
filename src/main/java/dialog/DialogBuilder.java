package dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import alert.DialogParams;

/** A material dialog builder whose title and icon are set through its params. */
public final class DialogBuilder extends MaterialAlertDialogBuilder {
    public final Object params = new DialogParams();

    public DialogBuilder(Context context) {
        super(context);
    }

    @Override
    public AlertDialog create() {
        DialogParams dialogParams = (DialogParams) params;
        setTitle(dialogParams.title);
        setIcon(dialogParams.icon);
        return super.create();
    }
}
