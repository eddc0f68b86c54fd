package app.playback;

import S2.l_2;

import T2.Intrinsics;

/**
 * Calls the listener with null as a bare completion signal. All kinds behave the same apart from
 * the name passed to the check.
 */
public final class CallbackTask implements Runnable {
    public final int kind;
    public final l_2 listener;

    public CallbackTask(int kind, l_2 listener) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                l_2 listener = this.listener;
                Intrinsics.f("$listener", listener);
                listener.c(null);
                break;
            }
            case 1: {
                l_2 listener = this.listener;
                Intrinsics.f("$onPrepared", listener);
                listener.c(null);
                break;
            }
            case 2: {
                l_2 listener = this.listener;
                Intrinsics.f("$onPrepared", listener);
                listener.c(null);
                break;
            }
            default: {
                l_2 listener = this.listener;
                Intrinsics.f("$onPrepared", listener);
                listener.c(null);
                break;
            }
        }
    }
}
