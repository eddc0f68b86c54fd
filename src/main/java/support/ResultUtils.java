// Stands for Hilt's DefaultViewModelFactories.getActivityFactory (through r1.a_2.v) and
// androidx.core ShortcutManagerCompat.isRequestPinShortcutSupported.
package support;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.lifecycle.ViewModelProvider;

public final class ResultUtils {
    private ResultUtils() {
    }

    public static androidx.lifecycle.a0_2 getActivityFactory(ComponentActivity activity, ViewModelProvider.Factory factory) {
        return r1.a_2.v(activity, factory);
    }

    public static boolean isRequestPinShortcutSupported(Context context) {
        return ShortcutManagerCompat.isRequestPinShortcutSupported(context);
    }
}
