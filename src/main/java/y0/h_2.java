// Type stand-in for a media3 / androidx internal that a library kind of an R8-merged class (DispatchRunnable, EventTask,
// NotifyTask, ActionDispatcher, WakeLockTask) names; the app never builds that kind.
package y0;

/** media3 PlaybackStatsListener's session metrics (n = pending error, v = pending load type) */
public abstract class h_2 {
    public q0.J_2 n;
    public int v;
}
