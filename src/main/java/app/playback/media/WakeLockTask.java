/*
 * Runnable with two unrelated jobs chosen by kind. Kind 0 treats target as a PlaybackCallback and
 * acquires a new wake lock from its PowerManager for timeout milliseconds. Any other kind treats
 * target as a dispatcher object and reports timeout through an event collector reached from it.
 */
package app.playback.media;

import android.os.PowerManager;

import T2.Intrinsics;

public final class WakeLockTask implements Runnable {
    public final int kind;

    /**
     * Its runtime type must match the kind, or the cast in run fails with ClassCastException.
     */
    public final Object target;

    public final long timeout;

    public WakeLockTask(Object target, long timeout, int kind) {
        this.kind = kind;
        this.target = target;
        this.timeout = timeout;
    }

    @Override
    public final void run() {
        long timeout = this.timeout;
        Object target = this.target;
        switch (kind) {
            case 0:
                PlaybackCallback playbackCallback = (PlaybackCallback) target;
                Intrinsics.f("this$0", playbackCallback);
                // Level 1 is PowerManager.PARTIAL_WAKE_LOCK. Each run creates a new lock, and
                // acquire(timeout) releases it by itself after timeout milliseconds, so no
                // reference to it is kept.
                PowerManager.WakeLock newWakeLock = playbackCallback.powerManager.newWakeLock(1, "Foldplay::HeadsetWakelock");
                Intrinsics.checkNotNull(newWakeLock);
                newWakeLock.acquire(timeout);
                return;
            default:
                // Any kind other than 0 takes this branch; the timeout is passed unchanged into
                // the reported event.
                y0.g_2 dispatcher = (y0.g_2) target;
                dispatcher.getClass();
                int sdkInt = androidx.media3.common.util.Util.SDK_INT;
                y0.d_2 collector = ((x0.x_2) dispatcher.i_2).a.y;
                y0.a_2 eventTime = collector.L();
                collector.M(eventTime, 1010, new y0.c_2(eventTime, timeout));
                return;
        }
    }
}
