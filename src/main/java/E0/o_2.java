// Type stand-in for a media3 / androidx internal that a library kind of an R8-merged class (DispatchRunnable, EventTask,
// NotifyTask, ActionDispatcher, WakeLockTask) names; the app never builds that kind.
package E0;

/** media3 DefaultTrackSelector's track info factory (e) */
public interface o_2 {
    n2.Y_2 e(int rendererIndex, q0.V_2 group, int[] support);
}
