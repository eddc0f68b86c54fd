// Type stand-in for a media3 / androidx internal that a library kind of an R8-merged class (DispatchRunnable, EventTask,
// NotifyTask, ActionDispatcher, WakeLockTask) names; the app never builds that kind.
package t0;

/** a Function (apply) */
public interface c_2 {
    Object apply(Object item);
}
