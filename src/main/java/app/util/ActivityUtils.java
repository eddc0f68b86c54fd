/*
 * Wraps platform calls whose signatures differ across SDK levels: querying default-only activities
 * for an intent, setting a shortcut's excluded-from-surfaces value, and setting the task colour;
 * each picks the API form by SDK_INT.
 */
package app.util;

import T2.Intrinsics;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutInfo;
import android.os.Build;

import java.util.List;

public abstract class ActivityUtils {
    public static final List queryIntentActivities(PackageManager pm, Intent intent) {
        List queryIntentActivities;
        // SDK 33 and above needs the ResolveInfoFlags overload; older levels take the plain int
        // flag.
        if (Build.VERSION.SDK_INT >= 33) {
            queryIntentActivities = pm.queryIntentActivities(intent, PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_DEFAULT_ONLY));
        } else {
            queryIntentActivities = pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        }
        Intrinsics.checkNotNull(queryIntentActivities);
        return queryIntentActivities;
    }
    public static void excludeFromSurfaces(ShortcutInfo.Builder builder) { builder.setExcludedFromSurfaces(0); }
    public static final void setTaskColor(Activity activity, int i) {
        Intrinsics.checkNotNullParameter("<this>", activity);
        int i2 = Build.VERSION.SDK_INT;
        // SDK 33 uses the builder, 28 to 32 passes a fixed icon resource id, earlier levels pass
        // no label or icon; all set colour i.
        ActivityManager.TaskDescription taskDescription = i2 >= 33 ? new ActivityManager.TaskDescription.Builder().setPrimaryColor(i).build() : i2 >= 28 ? new ActivityManager.TaskDescription(null, 2131689472, i) : new ActivityManager.TaskDescription(null, null, i);
        Intrinsics.checkNotNull(taskDescription);
        activity.setTaskDescription(taskDescription);
    }
}
