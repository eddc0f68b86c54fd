package actions;

import android.content.Context;
import android.content.Intent;

import java.io.File;
import java.util.Locale;

import app.media.ItemType;

import net.gartanix.foldplay.playback.service.PlaybackService;

/**
 * Playback service commands (see PlaybackService.sendCommand), and the kind of a file as the browser lists it. The
 * instance form only marks class initialisation.
 */
public final class ActionIntents {
    public final int kind;

    public ActionIntents(int kind) {
        this.kind = kind;
    }

    public static Intent createActionIntent(Context context, String action, boolean startIdleTimer) {
        return PlaybackService.createIntent(context, action, startIdleTimer);
    }

    public static void startAction(Context context, String action, boolean startIdleTimer) {
        PlaybackService.sendCommand(context, action, startIdleTimer);
    }

    /** Mask bit 2: no action (only the idle timer extra counts); bit 4: startIdleTimer false. */
    public static void launch(Context context, String action, boolean startIdleTimer, int mask) {
        PlaybackService.sendCommand(context, (mask & 2) != 0 ? null : action, (mask & 4) == 0 && startIdleTimer);
    }

    /** A folder, a playlist file (.m3u, .m3u8) or a song. */
    public static ItemType itemTypeOf(File file) {
        if (file.isDirectory()) {
            return ItemType.FOLDER;
        }
        String name = file.getName().toLowerCase(Locale.ROOT);
        return name.endsWith(".m3u") || name.endsWith(".m3u8") ? ItemType.PLAYLIST : ItemType.SONG;
    }
}
