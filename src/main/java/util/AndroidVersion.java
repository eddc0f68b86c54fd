// Stands for media3's Util as the merged classes use it: sdkInt = Build.VERSION.SDK_INT, areEqual = Objects.equals.
package util;

import android.os.Build;

import java.util.Objects;

public final class AndroidVersion {
    public static final int sdkInt = Build.VERSION.SDK_INT;

    private AndroidVersion() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
