/*
 * Cancels the coroutine scope it holds when the dialog it is attached to is cancelled, for example
 * by the back key, so work started for that dialog stops with it.
 */
package app.player.ui;

import android.content.DialogInterface;

import async.CoroutineBuilders;
import async.CancellableScope;

public final class CancelHandler implements DialogInterface.OnCancelListener {
    public final CancellableScope target;
    public final int kind;

    public CancelHandler(CancellableScope cancellableScope, int i) {
        this.kind = i;
        this.target = cancellableScope;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        // Every kind value, including 0, takes the same cancel path.
        switch(this.kind) {
            case 0:
            default:
                CoroutineBuilders.cancel(this.target);
        }
    }
}
