/*
 * Runnable that hands a stored boolean to a one-argument Kotlin function when it runs, so a yes/no
 * result can be posted to a Handler. MediaSessionPlayer.switchToNext posts one with kind 0 to
 * report whether it advanced.
 */
package app.playback;

import kotlin.jvm.functions.Function1;

import T2.Intrinsics;

public final class BooleanCallbackTask implements Runnable {
    public final int kind;
    public final Function1 listener;
    public final boolean enabled;

    public BooleanCallbackTask(Function1 listener, boolean enabled, int kind) {
        this.kind = kind;
        this.listener = listener;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                Function1 listener = this.listener;
                Intrinsics.f("$listener", listener);
                // enabled is autoboxed to a Boolean because Function1.invoke takes an Object.
                listener.invoke(enabled);
                break;
            }
            default: {
                Function1 listener = this.listener;
                Intrinsics.f("$listener", listener);
                listener.invoke(enabled);
                break;
            }
        }
    }
}
