// Type stand-in for a media3 / androidx internal that a library kind of an R8-merged class (DispatchRunnable, EventTask,
// NotifyTask, ActionDispatcher, WakeLockTask) names; the app never builds that kind.
package y0;

/** a media3 listener lambda's captured owner (i_2) */
public abstract class g_2 {
    public Object i_2;
}
