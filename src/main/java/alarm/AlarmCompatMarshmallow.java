/*
 * Sets an exact alarm through setExactAndAllowWhileIdle, which may fire even in idle mode and
 * exists only from API 23.
 */
package alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;

/** AlarmManager.setExactAndAllowWhileIdle (API 23). */
public final class AlarmCompatMarshmallow {
    private AlarmCompatMarshmallow() {
    }

    public static void setAlarm(AlarmManager alarmManager, int type, long triggerAtMillis, PendingIntent operation) {
        alarmManager.setExactAndAllowWhileIdle(type, triggerAtMillis, operation);
    }
}
