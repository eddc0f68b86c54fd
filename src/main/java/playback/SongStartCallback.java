// What runs once the player has (re)started a song: a failed start is retried like any other, a good one is reported
// by songStarted. SongChangeTask (moved on to the next song) and app.playback.media.Next (repeat-one restart) say how.
package playback;

import kotlin.Unit;
import functions.ResultCallback;

import net.gartanix.foldplay.playback.service.PlaybackService;

public abstract class SongStartCallback implements ResultCallback {
    public final PlaybackService service;

    protected SongStartCallback(PlaybackService service) {
        this.service = service;
    }

    /** Reports the started song (onSongStarted). */
    protected abstract void songStarted();

    @Override
    public Object invoke(Object result) {
        if (result instanceof Exception) {
            service.retryCount++;
            PlaybackService.handlePlaybackError(service);
        } else {
            songStarted();
        }
        return Unit.INSTANCE;
    }
}
