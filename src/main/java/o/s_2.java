// Type stand-in for a media3 / androidx internal that a library kind of an R8-merged class (DispatchRunnable, EventTask,
// NotifyTask, ActionDispatcher, WakeLockTask) names; the app never builds that kind.
package o;

/** media3 DefaultAnalyticsCollector.MediaPeriodQueueTracker */
public abstract class s_2 {
    public Object a;
    public Object b;
    public Object d;
    public Object e;
    public Object f;

    public static Object d(q0.P_2 player, n2.G_2 queue, D0.C_2 playingPeriod, q0.S_2 period) {
        throw new UnsupportedOperationException("a library kind the app never builds");
    }

    public abstract void i(q0.U_2 timeline);
}
