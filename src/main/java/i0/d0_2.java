// Type stand-in for a media3 / androidx internal that a library kind of an R8-merged class (DispatchRunnable, EventTask,
// NotifyTask, ActionDispatcher, WakeLockTask) names; the app never builds that kind.
package i0;

/** androidx.fragment SpecialEffectsController.Operation: a = final state, c = its fragment (K = view), a() = cancel */
public abstract class d0_2 {
    public int a;
    public FragmentHolder c;

    public abstract void a();

    public abstract static class FragmentHolder {
        public android.view.View K;
    }
}
