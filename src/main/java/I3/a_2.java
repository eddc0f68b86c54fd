// Type stand-in for a media3 / androidx internal that a library kind of an R8-merged class (DispatchRunnable, EventTask,
// NotifyTask, ActionDispatcher, WakeLockTask) names; the app never builds that kind.
package I3;

/** androidx.fragment SpecialEffectsInfo (d = completeSpecialEffect) */
public abstract class a_2 {
    public abstract void d();
}
