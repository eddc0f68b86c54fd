package util;

import android.os.Handler;

import net.gartanix.foldplay.playback.service.PlaybackService;

/** The playback service's main-looper Handler (recents and auto-save run on it); the instance form only marks class initialisation. */
public final class ActionIntents {
    public final int kind;

    public ActionIntents(int kind) {
        this.kind = kind;
    }

    public static Handler handler() {
        return PlaybackService.handler();
    }
}
