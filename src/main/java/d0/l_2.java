package d0;

import android.content.Context;

/**
 * Playback service commands: F = ActionIntents.sendAction with Kotlin's defaults mask. The instance form only marks
 * class initialisation.
 */
public final class l_2 {
    public final int kind;

    public l_2(int kind) {
        this.kind = kind;
    }

    /** Mask bit 2: no action (only the idle timer extra counts); bit 4: startIdleTimer false. */
    public static void F(Context context, String action, boolean startIdleTimer, int mask) {
        ActionIntents.sendAction(context, (mask & 2) != 0 ? null : action, (mask & 4) == 0 && startIdleTimer);
    }
}
