// Type stand-in for a media3 / androidx internal that a library kind of an R8-merged class (DispatchRunnable, EventTask,
// NotifyTask, ActionDispatcher, WakeLockTask) names; the app never builds that kind.
package i1;

import java.io.Serializable;

/** androidx.activity result receiver (a = dispatch) */
public interface d_2 {
    void a(int requestCode, Serializable value);
}
