// Type stand-in for a media3 / androidx internal that a library kind of an R8-merged class (DispatchRunnable, EventTask,
// NotifyTask, ActionDispatcher, WakeLockTask) names; the app never builds that kind.
package Y1;

/** media3 event forwarder holder (i = the analytics collector) */
public abstract class p_2 {
    public Object i;
}
