/*
 * On a MediaPlayer error, marks the owner's queued next player as not prepared and resets that
 * player if one exists, so the next track must be prepared again.
 */
package app.playback;

import android.media.MediaPlayer;

public final class ErrorListener implements MediaPlayer.OnErrorListener {
    public final MediaPlayerPlayback owner;

    public ErrorListener(MediaPlayerPlayback owner) {
        this.owner = owner;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        MediaPlayerPlayback owner = this.owner;
        T2.Intrinsics.f("this$0", owner);
        owner.nextPrepared = false;
        MediaPlayer next = owner.nextMediaPlayer;
        if (next != null) {
            next.reset();
        }
        // Returning true tells MediaPlayer the error was handled, so its completion listener is
        // not called for it.
        return true;
    }
}
