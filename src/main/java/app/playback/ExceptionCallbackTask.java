/*
 * Runnable that delivers a stored Exception to a Kotlin callback when it runs, so a failure can be
 * reported by posting to a Handler. Both switch branches check the callback and the exception
 * through Intrinsics.f and then invoke the callback with the exception, so the kind does not
 * change the outcome.
 */
package app.playback;

import kotlin.jvm.functions.Function1;

import T2.Intrinsics;

public final class ExceptionCallbackTask implements Runnable {
    public final int kind;
    public final Function1 callback;
    public final Exception exception;

    public ExceptionCallbackTask(Function1 callback, Exception exception, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.exception = exception;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                Function1 callback = this.callback;
                Intrinsics.f("$onPrepared", callback);
                Exception exception = this.exception;
                Intrinsics.f("$e", exception);
                callback.invoke(exception);
                break;
            }
            default: {
                Function1 callback = this.callback;
                Intrinsics.f("$onPrepared", callback);
                Exception exception = this.exception;
                Intrinsics.f("$e", exception);
                callback.invoke(exception);
                break;
            }
        }
    }
}
