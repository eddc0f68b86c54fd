package intents;

import android.content.Context;
import android.content.Intent;

import net.gartanix.foldplay.playback.service.PlaybackService;

/** Playback service command Intents (see PlaybackService.createIntent) and sending them. */
public final class ActionIntents {
    private ActionIntents() {
    }

    public static Intent create(Context context, String action, boolean startIdleTimer) {
        return PlaybackService.createIntent(context, action, startIdleTimer);
    }

    public static Intent build(Context context, String action, boolean startIdleTimer) {
        return PlaybackService.createIntent(context, action, startIdleTimer);
    }

    public static Intent buildServiceIntent(Context context, String action, boolean startIdleTimer) {
        return PlaybackService.createIntent(context, action, startIdleTimer);
    }

    public static void start(Context context, String action, boolean startIdleTimer) {
        PlaybackService.sendCommand(context, action, startIdleTimer);
    }
}
