package dynamiccolor;

import com.google.android.material.color.DynamicColors;

/** DynamicColors.isDynamicColorAvailable. */
public final class DynamicColorSupport {
    private DynamicColorSupport() {
    }

    public static boolean isAvailable() {
        return DynamicColors.isDynamicColorAvailable();
    }
}
