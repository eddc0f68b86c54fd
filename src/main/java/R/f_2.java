// Type stand-in for a media3 / androidx internal that a library kind of an R8-merged class (DispatchRunnable, EventTask,
// NotifyTask, ActionDispatcher, WakeLockTask) names; the app never builds that kind.
package R;

/** androidx.core ContentInfoCompat.Builder implementation (the pre-API-31 one); d_2 holds the members. */
public final class f_2 extends d_2 {

    public f_2(android.content.ClipData clip, int source) {
        super(clip, source);
    }
}
