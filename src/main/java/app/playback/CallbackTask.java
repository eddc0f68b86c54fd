/*
 * Runnable that calls a stored Kotlin function with null when it runs, so a completion with no
 * payload can be posted to a Handler. Every kind takes the same path: it checks the listener
 * through Intrinsics.f and then invokes it with null. The kind only changes the name string passed
 * to Intrinsics.f.
 */
package app.playback;

import kotlin.jvm.functions.Function1;

import T2.Intrinsics;

public final class CallbackTask implements Runnable {
    public final int kind;
    public final Function1 listener;

    public CallbackTask(int kind, Function1 listener) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                Function1 listener = this.listener;
                Intrinsics.f("$listener", listener);
                // Null is the only argument ever passed, so listeners must accept a null
                // parameter.
                listener.invoke(null);
                break;
            }
            case 1: {
                Function1 listener = this.listener;
                Intrinsics.f("$onPrepared", listener);
                listener.invoke(null);
                break;
            }
            case 2: {
                Function1 listener = this.listener;
                Intrinsics.f("$onPrepared", listener);
                listener.invoke(null);
                break;
            }
            default: {
                Function1 listener = this.listener;
                Intrinsics.f("$onPrepared", listener);
                listener.invoke(null);
                break;
            }
        }
    }
}
