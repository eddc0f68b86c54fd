// Type stand-in for a media3 / androidx internal that a library kind of an R8-merged class (DispatchRunnable, EventTask,
// NotifyTask, ActionDispatcher, WakeLockTask) names; the app never builds that kind.
package S;

/** androidx.core InputConnectionCompat.OnCommitContentListener (b) */
public interface d_2 {
    boolean b(A1.d_2 inputContentInfo, int flags, android.os.Bundle opts);
}
