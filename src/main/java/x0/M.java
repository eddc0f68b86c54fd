// Type stand-in for a media3 / androidx internal that a library kind of an R8-merged class (DispatchRunnable, EventTask,
// NotifyTask, ActionDispatcher, WakeLockTask) names; the app never builds that kind.
package x0;

/** media3 DefaultAnalyticsCollector's period queue tracker owner (c = the collector) */
public abstract class M {
    public y0.d_2 c;
}
