// Type stand-in for a media3 / androidx internal that a library kind of an R8-merged class (DispatchRunnable, EventTask,
// NotifyTask, ActionDispatcher, WakeLockTask) names; the app never builds that kind.
package i0;

/** androidx.fragment DefaultSpecialEffectsController.AnimationInfo */
public abstract class e_2 extends I3.a_2 {
}
