/*
 * Click listener that sends a playback action through d0.ActionIntents.sendAction, using the
 * PlayerControls view's context. Mode 0 sends "rw" and every other mode sends "ff", both with the
 * flag true.
 */
package app.player.ui;

import android.content.Context;
import android.view.View;

import net.gartanix.foldplay.playback.nowplaying.PlayerControls;
import net.gartanix.foldplay.playback.service.PlaybackService;

public final class SeekButtonListener implements View.OnClickListener {
    public final int mode;
    public final PlayerControls controls;

    public SeekButtonListener(PlayerControls playerControls, int mode) {
        this.mode = mode;
        this.controls = playerControls;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                int i = PlayerControls.CLINIT;
                T2.h_2.f("this$0", this.controls);
                kotlin.Lazy companion = PlaybackService.Companion;
                PlayerControls playerControls = this.controls;
                // The view's context must be non-null. The two branches differ only in the action
                // string.
                Context context = playerControls.getContext();
                T2.h_2.e("getContext(...)", context);
                d0.ActionIntents.sendAction(context, "rw", true);
                return;
            default:
                int i2 = PlayerControls.CLINIT;
                T2.h_2.f("this$0", this.controls);
                kotlin.Lazy companion2 = PlaybackService.Companion;
                PlayerControls playerControls2 = this.controls;
                Context context2 = playerControls2.getContext();
                T2.h_2.e("getContext(...)", context2);
                d0.ActionIntents.sendAction(context2, "ff", true);
                return;
        }
    }
}
