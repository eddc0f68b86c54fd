// Type stand-in for a media3 / androidx internal that a library kind of an R8-merged class (DispatchRunnable, EventTask,
// NotifyTask, ActionDispatcher, WakeLockTask) names; the app never builds that kind.
package E0;

/** media3 DefaultTrackSelector.Parameters */
public abstract class j_2 {
}
