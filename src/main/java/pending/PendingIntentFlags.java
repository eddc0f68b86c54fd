package pending;

import android.app.PendingIntent;
import android.os.Build;

/** PendingIntent flags with FLAG_IMMUTABLE added where the platform has it (API 23). */
public final class PendingIntentFlags {
    private PendingIntentFlags() {
    }

    public static int of(int flags) {
        return Build.VERSION.SDK_INT >= 23 ? flags | PendingIntent.FLAG_IMMUTABLE : flags;
    }
}
