package app.callbacks;

import android.content.DialogInterface;

/** The confirm button of a removal dialog: hands the click to DialogClickListener of the same kind. */
public final class ConfirmDialogListener implements DialogInterface.OnClickListener {
    public final DialogClickListener listener;

    public ConfirmDialogListener(Object owner, int kind, Object payload) {
        this.listener = new DialogClickListener(owner, kind, payload);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        listener.onClick(dialogInterface, which);
    }
}
