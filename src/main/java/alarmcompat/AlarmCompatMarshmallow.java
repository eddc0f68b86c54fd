// Sets an exact alarm that also fires in idle mode (AlarmManager.setExactAndAllowWhileIdle, API 23+).
package alarmcompat;

import android.app.AlarmManager;
import android.app.PendingIntent;

public final class AlarmCompatMarshmallow {
    private AlarmCompatMarshmallow() {
    }

    public static void setAlarm(AlarmManager alarmManager, int type, long triggerAtMillis, PendingIntent operation) {
        alarmManager.setExactAndAllowWhileIdle(type, triggerAtMillis, operation);
    }
}
