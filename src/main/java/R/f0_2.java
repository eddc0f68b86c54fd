// Type stand-in for a media3 / androidx internal that a library kind of an R8-merged class (DispatchRunnable, EventTask,
// NotifyTask, ActionDispatcher, WakeLockTask) names; the app never builds that kind.
package R;

/** androidx.core ViewCompat (y = performReceiveContent) */
public final class f0_2 {
    private f0_2() {
    }

    public static Object y(android.view.View view, Object payload) {
        throw new UnsupportedOperationException("a library kind the app never builds");
    }
}
