package app.playback;

import S2.l_2;

import T2.Intrinsics;

/**
 * Carries enabled to the listener when the task runs on the handler's thread. Every kind value
 * takes the same path.
 */
public final class BooleanCallbackTask implements Runnable {
    public final int kind;
    public final l_2 listener;
    public final boolean enabled;

    public BooleanCallbackTask(l_2 listener, boolean enabled, int kind) {
        this.kind = kind;
        this.listener = listener;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                l_2 listener = this.listener;
                Intrinsics.f("$listener", listener);
                listener.c(enabled);
                break;
            }
            default: {
                l_2 listener = this.listener;
                Intrinsics.f("$listener", listener);
                listener.c(enabled);
                break;
            }
        }
    }
}
