// Stands for androidx.core.app.ActivityCompat (recreate).
package activities;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

public final class ActivityHelper {
    private ActivityHelper() {
    }

    public static void recreate(Activity activity) {
        ActivityCompat.recreate(activity);
    }
}
