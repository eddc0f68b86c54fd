// Runs after the player has moved on to the next song (advanceQueue): kind 0 after it started playing, kind 1 after
// it was left paused. Reports the song change through onSongStarted; a failed start is retried like any other.
package playback;

import net.gartanix.foldplay.playback.service.PlaybackService;

public final class SongChangeTask extends SongStartCallback {
    public final int oldPosition;
    public final int newPosition;
    public final int kind;

    public SongChangeTask(PlaybackService service, int oldPosition, int newPosition, int kind) {
        super(service);
        this.oldPosition = oldPosition;
        this.newPosition = newPosition;
        this.kind = kind;
    }

    @Override
    protected void songStarted() {
        service.onSongStarted(oldPosition, newPosition, kind == 0);
    }
}
