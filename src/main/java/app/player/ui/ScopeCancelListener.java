package app.player.ui;

import android.content.DialogInterface;

import async.CancellableScope;
import kotlinx.coroutines.CoroutineScope;

/** The sort-by-tags dialog's name for CancelHandler: cancelling the dialog cancels the job's scope. */
public final class ScopeCancelListener implements DialogInterface.OnCancelListener {
    private final CancelHandler handler;

    public ScopeCancelListener(CoroutineScope scope, int kind) {
        this.handler = new CancelHandler(CancellableScope.of(scope), kind);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        handler.onCancel(dialog);
    }
}
