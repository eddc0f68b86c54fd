/*
 * Wraps PendingIntent.getForegroundService, which exists from API 26. With the fixed request code
 * 0, intents that match by filterEquals map to the same PendingIntent.
 */
package api26;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

/** PendingIntent.getForegroundService (API 26), request code 0. */
public final class ForegroundPendingIntents {
    private ForegroundPendingIntents() {
    }

    public static PendingIntent getForegroundService(Context context, Intent intent, int flags) {
        return PendingIntent.getForegroundService(context, 0, intent, flags);
    }
}
