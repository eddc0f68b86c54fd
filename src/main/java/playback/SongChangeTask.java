// Runs after the player has moved on to the next song (switchToNextSong): kind 0 after it started playing, kind 1 after
// it was left paused. Reports the song change through onSongStarted; a failed start is retried like any other.
package playback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.gartanix.foldplay.playback.service.PlaybackService;

public final class SongChangeTask implements Function1 {
    public final PlaybackService service;
    public final int oldPosition;
    public final int newPosition;
    public final int kind;

    public SongChangeTask(PlaybackService service, int oldPosition, int newPosition, int kind) {
        this.service = service;
        this.oldPosition = oldPosition;
        this.newPosition = newPosition;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result) {
        if (result instanceof Exception) {
            service.retryCount++;
            PlaybackService.retryPlayback(service);
        } else {
            service.onSongStarted(oldPosition, newPosition, kind == 0);
        }
        return Unit.INSTANCE;
    }
}
