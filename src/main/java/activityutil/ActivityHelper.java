package activityutil;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/** ActivityCompat.recreate. */
public final class ActivityHelper {
    private ActivityHelper() {
    }

    public static void recreate(Activity activity) {
        ActivityCompat.recreate(activity);
    }
}
