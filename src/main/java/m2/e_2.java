// Type stand-in for a media3 / androidx internal that a library kind of an R8-merged class (DispatchRunnable, EventTask,
// NotifyTask, ActionDispatcher, WakeLockTask) names; the app never builds that kind.
package m2;

/** a Consumer (accept) */
public interface e_2 {
    void accept(Object item);
}
