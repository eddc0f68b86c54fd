// Type stand-in for a media3 / androidx internal that a library kind of an R8-merged class (DispatchRunnable, EventTask,
// NotifyTask, ActionDispatcher, WakeLockTask) names; the app never builds that kind.
package R;

/** androidx.core ContentInfoCompat.Builder (c = setLinkUri, b = setExtras, a = build) */
public abstract class e_2 {
    public abstract void c(android.net.Uri linkUri);

    public abstract void b(android.os.Bundle extras);

    public abstract Object a();
}
