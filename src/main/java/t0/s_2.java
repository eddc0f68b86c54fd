// Stands for media3's Util as the merged classes use it: a = SDK_INT, e = DEVICE_DEBUG_INFO, C = postOrRun,
// h = constrainValue.
package t0;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

public final class s_2 {
    public static final int a = Build.VERSION.SDK_INT;
    public static final String e = Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", " + a;

    private s_2() {
    }

    /** Runs the runnable now on the handler's thread, else posts it. */
    public static boolean C(Handler handler, Runnable runnable) {
        if (!handler.getLooper().getThread().isAlive()) {
            return false;
        }
        if (handler.getLooper() == Looper.myLooper()) {
            runnable.run();
            return true;
        }
        return handler.post(runnable);
    }

    public static long h(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }
}
