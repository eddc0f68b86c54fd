// Type stand-in for a media3 / androidx internal that a library kind of an R8-merged class (DispatchRunnable, EventTask,
// NotifyTask, ActionDispatcher, WakeLockTask) names; the app never builds that kind.
package E0;

/** media3 DefaultTrackSelector's track info */
public final class g_2 {
    public final int rendererIndex;
    public final q0.V_2 group;
    public final int trackIndex;
    public final j_2 parameters;
    public final int support;

    public g_2(int rendererIndex, q0.V_2 group, int trackIndex, j_2 parameters, int support) {
        this.rendererIndex = rendererIndex;
        this.group = group;
        this.trackIndex = trackIndex;
        this.parameters = parameters;
        this.support = support;
    }
}
