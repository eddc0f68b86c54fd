// Stands for media3's Util.SDK_INT.
package network;

import android.os.Build;

public final class AndroidVersion {
    public static final int sdkInt = Build.VERSION.SDK_INT;

    private AndroidVersion() {
    }
}
