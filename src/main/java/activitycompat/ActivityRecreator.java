package activitycompat;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/** Stands for ActivityCompat's recreate. */
public final class ActivityRecreator {
    private ActivityRecreator() {
    }

    public static void recreate(Activity activity) {
        ActivityCompat.recreate(activity);
    }
}
