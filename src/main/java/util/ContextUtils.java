/*
 * Walks down a context's chain of base contexts until it reaches an Activity.
 */
package util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/** Finds the activity behind a context (unwrapping ContextWrappers), or null. */
public final class ContextUtils {
    private ContextUtils() {
    }

    public static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        // Reached once the chain ends in a context that is not a ContextWrapper, with no Activity
        // found on the way.
        return null;
    }
}
