// Type stand-in for a media3 / androidx internal that a library kind of an R8-merged class (DispatchRunnable, EventTask,
// NotifyTask, ActionDispatcher, WakeLockTask) names; the app never builds that kind.
package U;

/** androidx.core InputContentInfoCompat's impl: k = requestPermission, B = unwrap, w = description, C = contentUri, n = linkUri */
public abstract class f_2 {
    public abstract void k();

    public abstract Object B();

    public abstract android.content.ClipDescription w();

    public abstract android.net.Uri C();

    public abstract android.net.Uri n();
}
