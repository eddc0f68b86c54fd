package d0;

import android.content.Context;
import android.content.Intent;

import net.gartanix.foldplay.playback.service.PlaybackService;

/**
 * Playback service commands: E = sendAction, F = sendCommand with Kotlin's defaults mask, e = the command Intent
 * (also sent as a local broadcast). The instance form only marks class initialisation.
 */
public final class l_2 {
    public final int kind;

    public l_2(int kind) {
        this.kind = kind;
    }

    public static void E(Context context, String action, boolean startIdleTimer) {
        PlaybackService.sendCommand(context, action, startIdleTimer);
    }

    /** Mask bit 2: no action (only the idle timer extra counts); bit 4: startIdleTimer false. */
    public static void F(Context context, String action, boolean startIdleTimer, int mask) {
        PlaybackService.sendCommand(context, (mask & 2) != 0 ? null : action, (mask & 4) == 0 && startIdleTimer);
    }

    public static Intent e(Context context, String action, boolean startIdleTimer) {
        return PlaybackService.createIntent(context, action, startIdleTimer);
    }
}
