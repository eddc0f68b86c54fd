package app.playback.media;

import net.gartanix.foldplay.playback.service.PlaybackService;

import playback.SongStartCallback;

/**
 * Runs after repeat-one has restarted the finished song from 0: reports it as started again (a failed start is
 * retried like any other).
 */
public final class Next extends SongStartCallback {
    public final int kind;

    public Next(int kind, PlaybackService service) {
        super(service);
        this.kind = kind;
    }

    @Override
    protected void songStarted() {
        int index = service.getQueue().currentIndex;
        service.onSongStarted(index, index, true);
    }
}
