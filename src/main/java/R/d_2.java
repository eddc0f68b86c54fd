// Type stand-in for a media3 / androidx internal that a library kind of an R8-merged class (DispatchRunnable, EventTask,
// NotifyTask, ActionDispatcher, WakeLockTask) names; the app never builds that kind.
package R;

/** androidx.core ContentInfoCompat.Builder implementation */
public class d_2 extends e_2 {
    public final android.content.ClipData clip;
    public final int source;

    public d_2(android.content.ClipData clip, int source) {
        this.clip = clip;
        this.source = source;
    }

    @Override
    public void c(android.net.Uri linkUri) {
        throw new UnsupportedOperationException("a library kind the app never builds");
    }

    @Override
    public void b(android.os.Bundle extras) {
        throw new UnsupportedOperationException("a library kind the app never builds");
    }

    @Override
    public Object a() {
        throw new UnsupportedOperationException("a library kind the app never builds");
    }
}
