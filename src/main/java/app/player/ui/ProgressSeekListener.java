/*
 * Seek bar listener that links dragging to playback. The position label follows every progress
 * change. Periodic progress updates on PlayerControls stop when a drag starts. On release, the
 * bar's progress goes to transportControls.c before updates restart.
 */
package app.player.ui;

import android.support.v4.media.session.o_2;
import android.widget.SeekBar;
import android.widget.TextView;

import databinding.ContentBinding;
import net.gartanix.foldplay.utils.Durations;
import net.gartanix.foldplay.playback.nowplaying.PlayerControls;

public final class ProgressSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final ContentBinding binding;
    public final PlayerControls controls;

    public ProgressSeekListener(ContentBinding contentBinding, PlayerControls playerControls) {
        this.binding = contentBinding;
        this.controls = playerControls;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onProgressChanged(SeekBar seekBar, int i, boolean fromUser) {
        // The label is reformatted on every change, whether or not it came from the user, so
        // programmatic updates refresh it as well.
        T2.h_2.f("p0", seekBar);
        ((TextView) this.binding.positionText).setText(Durations.formatDuration(i));
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStartTrackingTouch(SeekBar seekBar) {
        T2.h_2.f("p0", seekBar);
        // Updates stay stopped for the whole drag and restart only in onStopTrackingTouch.
        this.controls.stopProgressUpdates();
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public final void onStopTrackingTouch(SeekBar seekBar) {
        T2.h_2.f("p0", seekBar);
        PlayerControls playerControls = this.controls;
        o_2 transportControls = playerControls.transportControls;
        if (transportControls != null) {
            // The seek is sent before updates restart. An unset transportControls throws here and
            // leaves updates stopped.
            transportControls.c(seekBar.getProgress());
            playerControls.startProgressUpdates();
        } else {
            T2.h_2.n("transportControls");
            throw null;
        }
    }
}
