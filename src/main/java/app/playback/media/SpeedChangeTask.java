package app.playback.media;

import app.playback.BasePlayback;
import T2.Intrinsics;
import net.gartanix.foldplay.playback.service.PlaybackService;

/**
 * Runnable that applies a new playback speed to the service's player from the playback handler. It
 * passes a SessionUpdateHandler of kind 2 as the player's callback for the change. The service's
 * player must be set, otherwise an uninitialized-property exception is thrown.
 */
public final class SpeedChangeTask implements Runnable {
    public final PlaybackService service;
    public final float speed;

    public SpeedChangeTask(PlaybackService playbackService, float speed) {
        this.service = playbackService;
        this.speed = speed;
    }

    @Override
    public final void run() {
        kotlin.Lazy companion = PlaybackService.Companion;
        PlaybackService playbackService = this.service;
        Intrinsics.f("this$0", playbackService);
        BasePlayback basePlayback = playbackService.player;
        if (basePlayback != null) {
            basePlayback.setSpeed(speed, new SessionUpdateHandler(2, playbackService));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("player");
            throw null;
        }
    }
}
