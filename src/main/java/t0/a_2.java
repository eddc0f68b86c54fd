// Stands for media3's Assertions and Log as the merged classes use them: g = checkState, h = checkNotNull, n = Log.i.
package t0;

import android.util.Log;

public final class a_2 {
    private a_2() {
    }

    public static void g(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static <T> T h(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static void n(String tag, String message) {
        Log.i(tag, message);
    }
}
