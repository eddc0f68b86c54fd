// Sets an exact alarm (AlarmManager.setExact, API 19+).
package alarmcompat;

import android.app.AlarmManager;
import android.app.PendingIntent;

public final class AlarmCompatKitKat {
    /**
     * Never built; the class only holds a static helper.
     */
    private AlarmCompatKitKat() {
    }

    /**
     * triggerAtMillis is read on the clock that type names, elapsed time or wall time.
     */
    public static void setAlarm(AlarmManager alarmManager, int type, long triggerAtMillis, PendingIntent operation) {
        alarmManager.setExact(type, triggerAtMillis, operation);
    }
}
