// Type stand-in for a media3 / androidx internal that a library kind of an R8-merged class (DispatchRunnable, EventTask,
// NotifyTask, ActionDispatcher, WakeLockTask) names; the app never builds that kind.
package n2;

/** Guava ImmutableList.Builder (i = build) */
public interface D_2 {
    Y_2 i();
}
