package app.theme;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

/** Builds an activity again (theme or settings changed). */
public final class ActivityRecreator {
    private ActivityRecreator() {
    }

    public static void restart(Activity activity) {
        ActivityCompat.recreate(activity);
    }
}
