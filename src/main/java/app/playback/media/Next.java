package app.playback.media;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.gartanix.foldplay.playback.service.PlaybackService;

/**
 * Runs after repeat-one has restarted the finished song from 0: reports it as started again (a failed start is
 * retried like any other).
 */
public final class Next implements Function1 {
    public final int kind;
    public final PlaybackService service;

    public Next(int kind, PlaybackService service) {
        this.kind = kind;
        this.service = service;
    }

    @Override
    public Object invoke(Object result) {
        if (result instanceof Exception) {
            service.retryCount++;
            PlaybackService.retryPlayback(service);
        } else {
            int index = service.getQueue().currentIndex;
            service.onSongStarted(index, index, true);
        }
        return Unit.INSTANCE;
    }
}
