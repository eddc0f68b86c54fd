/*
 * Click handler that chooses a transport call from the media controller's current playback state.
 * After the base onClick runs, the STATE_PLAYING state invokes a() on the shared PlayerControls'
 * transportControls and stops progress updates. Every other state, including no state at all,
 * invokes b(). An IllegalStateException from any of these steps ends the click quietly.
 */
package app.player.ui;

import android.support.v4.media.session.PlaybackStateCompat;
import android.support.v4.media.session.o_2;
import android.support.v4.media.session.u_2;
import android.view.View;

import net.gartanix.foldplay.playback.nowplaying.PlayerControls;

public final class PlayPauseClickListener extends BaseClickListener {
    public final u_2 mediaController;
    public final PlayerControls controls;

    public PlayPauseClickListener(u_2 mediaController, PlayerControls playerControls) {
        super();
        this.mediaController = mediaController;
        this.controls = playerControls;
    }

    @Override
    public final void onClick(View view) {
        Integer state;
        IllegalStateException e;
        try {
            super.onClick(view);
            // The playback state may be null, and is then handled like any state that is not
            // playing.
            PlaybackStateCompat playbackState = this.mediaController.a.c();
            if (playbackState != null) {
                state = Integer.valueOf(playbackState.getState());
            } else {
                state = null;
            }
            PlayerControls playerControls = this.controls;
            try {
                // 3 is PlaybackStateCompat.STATE_PLAYING. A null, paused, stopped or buffering
                // state reaches the b() branch below.
                if (state != null && state.intValue() == 3) {
                    o_2 transportControls = playerControls.transportControls;
                    // If transportControls is still unset, the click ends with an exception,
                    // because only IllegalStateException is caught here.
                    if (transportControls == null) {
                        T2.h_2.n("transportControls");
                        throw null;
                    }
                    transportControls.a();
                    // Progress updates are stopped only on this branch, and the b() branch does
                    // not restart them here.
                    playerControls.stopProgressUpdates();
                    return;
                }
                o_2 transportControls2 = playerControls.transportControls;
                if (transportControls2 == null) {
                    T2.h_2.n("transportControls");
                    throw null;
                }
                transportControls2.b();
            } catch (IllegalStateException e2) {
                e = e2;
                return;
            }
        } catch (IllegalStateException e3) {
            e = e3;
            return;
        }
    }
}
