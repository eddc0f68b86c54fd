package app.playback;

import android.content.Context;

import net.gartanix.foldplay.playback.service.PlaybackService;

/** Playback service commands (see PlaybackService.sendCommand); the ...Default form takes Kotlin's defaults mask. */
public final class ActionIntents {
    private ActionIntents() {
    }

    public static void sendCommand(Context context, String action, boolean startIdleTimer) {
        PlaybackService.sendCommand(context, action, startIdleTimer);
    }

    /** Mask bit 2: no action (only the idle timer extra counts); bit 4: startIdleTimer false. */
    public static void sendCommandDefault(Context context, String action, boolean startIdleTimer, int mask) {
        PlaybackService.sendCommand(context, (mask & 2) != 0 ? null : action, (mask & 4) == 0 && startIdleTimer);
    }
}
