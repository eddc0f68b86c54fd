package colors;

import com.google.android.material.color.DynamicColors;

/** Stands for Material's DynamicColors: whether the platform offers dynamic colours. */
public final class DynamicColorSupport {
    private DynamicColorSupport() {
    }

    public static boolean isSupported() {
        return DynamicColors.isDynamicColorAvailable();
    }
}
