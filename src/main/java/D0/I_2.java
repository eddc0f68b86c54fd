// Type stand-in for a media3 / androidx internal that a library kind of an R8-merged class (DispatchRunnable, EventTask,
// NotifyTask, ActionDispatcher, WakeLockTask) names; the app never builds that kind.
package D0;

/** media3 MediaSourceEventListener (g = onDownstreamFormatChanged) */
public interface I_2 {
    void g(int windowIndex, C_2 mediaPeriodId, y_2 mediaLoadData);
}
