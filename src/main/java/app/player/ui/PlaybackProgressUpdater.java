/*
 * Runnable whose job depends on mode. Mode 0 only posts a mode-1 instance for the same
 * PlayerControls onto that object's handler. Any other mode copies the current playback position
 * into the seek bar, the elapsed label and currentPosition. The position comes from
 * PlayerControls.playbackState and is extrapolated while playing. The remaining-time label is
 * rewritten only when showRemainingTime is set.
 */
package app.player.ui;

import android.os.SystemClock;
import android.support.v4.media.session.PlaybackStateCompat;
import android.widget.SeekBar;
import android.widget.TextView;

import databinding.ContentBinding;
import net.gartanix.foldplay.utils.Durations;
import net.gartanix.foldplay.playback.nowplaying.PlayerControls;

public final class PlaybackProgressUpdater implements Runnable {
    public final int mode;
    public final PlayerControls controls;

    public PlaybackProgressUpdater(PlayerControls playerControls, int mode) {
        this.mode = mode;
        this.controls = playerControls;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PlayerControls playerControls = this.controls;
        switch (this.mode) {
            case 0:
                int i = PlayerControls.CLINIT;
                T2.h_2.f("this$0", playerControls);
                // Posting runs the real update on the thread of the handler's looper.
                playerControls.handler.post(new PlaybackProgressUpdater(playerControls, 1));
                return;
            default:
                int i2 = PlayerControls.CLINIT;
                T2.h_2.f("this$0", playerControls);
                PlaybackStateCompat playbackState = playerControls.playbackState;
                // Until a playback state exists, nothing is updated.
                if (playbackState != null) {
                    int stateCode = playbackState.getState();
                    long position = playbackState.getPosition();
                    // While playing, extrapolate the position from the last update time and the speed
                    if (stateCode == 3) {
                        // Example: a position of 10000 ms, last updated 2000 ms ago, at speed 1.5
                        // gives 10000 + round(2000 × 1.5) = 13000 ms.
                        position += kotlin.math.MathKt.roundToLong((SystemClock.elapsedRealtime() - playbackState.getLastPositionUpdateTime()) * playerControls.playbackSpeed);
                    }
                    // SeekBar progress is an int, so the long position is narrowed here. The
                    // elapsed label still formats the long value.
                    int progress = (int) position;
                    playerControls.currentPosition = progress;
                    ContentBinding contentBinding = playerControls.binding;
                    ((SeekBar) contentBinding.seekBar).setProgress(progress);
                    String elapsed = Durations.formatDuration(position);
                    ((TextView) contentBinding.positionText).setText(elapsed);
                    if (playerControls.showRemainingTime) {
                        // Remaining time is the seek bar's max minus the position, clamped at
                        // zero. For example, a max of 180000 and a position of 185000 give 0,
                        // which is shown as "-" followed by the formatted zero.
                        long remaining = ((SeekBar) contentBinding.seekBar).getMax() - position;
                        if (remaining < 0) {
                            remaining = 0;
                        }
                        String remainingLabel = Durations.formatDuration(remaining);
                        TextView textView = contentBinding.durationText;
                        textView.setText("-".concat(remainingLabel));
                    }
                    return;
                }
                return;
        }
    }
}
