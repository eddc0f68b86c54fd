// Stands for the PendingIntent flag helper: FLAG_IMMUTABLE added from API 23 on.
package flags;

import android.app.PendingIntent;
import android.os.Build;

public final class PendingIntentFlags {
    private PendingIntentFlags() {
    }

    public static int resolve(int flags) {
        return Build.VERSION.SDK_INT >= 23 ? flags | PendingIntent.FLAG_IMMUTABLE : flags;
    }
}
