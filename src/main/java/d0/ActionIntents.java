package d0;

import android.content.Context;
import android.os.Handler;

import net.gartanix.foldplay.playback.service.PlaybackService;

/** Playback service commands (see PlaybackService.sendCommand) and the service's main-looper Handler (i). */
public final class ActionIntents {
    private ActionIntents() {
    }

    public static Handler i() {
        return PlaybackService.handler();
    }

    public static void sendAction(Context context, String action, boolean startIdleTimer) {
        PlaybackService.sendCommand(context, action, startIdleTimer);
    }

    /** Mask bit 2: no action (only the idle timer extra counts); bit 4: startIdleTimer false. */
    public static void sendDefaultAction(Context context, String action, boolean startIdleTimer, int mask) {
        PlaybackService.sendCommand(context, (mask & 2) != 0 ? null : action, (mask & 4) == 0 && startIdleTimer);
    }
}
