package app.playback;

import S2.l_2;

import T2.Intrinsics;

/**
 * Hands exception to the callback when the task runs. Every kind value does the same thing.
 */
public final class ExceptionCallbackTask implements Runnable {
    public final int kind;
    public final l_2 callback;
    public final Exception exception;

    public ExceptionCallbackTask(l_2 callback, Exception exception, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.exception = exception;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                l_2 callback = this.callback;
                Intrinsics.f("$onPrepared", callback);
                Exception exception = this.exception;
                Intrinsics.f("$e", exception);
                callback.c(exception);
                break;
            }
            default: {
                l_2 callback = this.callback;
                Intrinsics.f("$onPrepared", callback);
                Exception exception = this.exception;
                Intrinsics.f("$e", exception);
                callback.c(exception);
                break;
            }
        }
    }
}
