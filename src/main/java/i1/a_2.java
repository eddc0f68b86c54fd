// Type stand-in for a media3 / androidx internal that a library kind of an R8-merged class (DispatchRunnable, EventTask,
// NotifyTask, ActionDispatcher, WakeLockTask) names; the app never builds that kind.
package i1;

/** androidx.activity result registry entry (b = its receiver) */
public abstract class a_2 {
    public d_2 b;
}
