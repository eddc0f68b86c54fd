/*
 * Runnable that zeroes the click counter kept on a PlaybackCallback and posts a HeadsetClickTask
 * to that callback's service. The follow-up therefore runs as a separate message on the service's
 * playback handler, after the reset.
 */
package app.playback.media;

import T2.Intrinsics;
import net.gartanix.foldplay.playback.service.PlaybackService;

/**
 * Clears clickCount and then posts a HeadsetClickTask built from the service and callback: kind 0 passes 2,
 * other kinds pass 1.
 */
public final class ResetTask implements Runnable {
    /**
     * Only 0 is treated specially; every other value takes the default branch.
     */
    public final int kind;

    public final PlaybackCallback callback;

    public ResetTask(PlaybackCallback playbackCallback, int kind) {
        this.kind = kind;
        this.callback = playbackCallback;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                PlaybackCallback playbackCallback = this.callback;
                Intrinsics.f("this$0", playbackCallback);
                // The counter is zeroed before the task is posted, so by the time the posted task
                // runs, clickCount has already been reset.
                playbackCallback.clickCount = 0;
                // The service comes from the callback itself, so the task runs on the handler of
                // the service that owns this callback.
                PlaybackService playbackService = playbackCallback.service;
                playbackService.playbackHandler.post(new HeadsetClickTask(2, playbackService, playbackCallback));
                return;
            default:
                PlaybackCallback playbackCallback2 = this.callback;
                Intrinsics.f("this$0", playbackCallback2);
                playbackCallback2.clickCount = 0;
                PlaybackService playbackService2 = playbackCallback2.service;
                playbackService2.playbackHandler.post(new HeadsetClickTask(1, playbackService2, playbackCallback2));
                return;
        }
    }
}
