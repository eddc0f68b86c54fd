// Type stand-in for a media3 / androidx internal that a library kind of an R8-merged class (DispatchRunnable, EventTask,
// NotifyTask, ActionDispatcher, WakeLockTask) names; the app never builds that kind.
package C0;

/** androidx.fragment SpecialEffectsController.Operation.State (b = applyState) */
public final class B_2 {
    private B_2() {
    }

    public static void b(android.view.View view, int state) {
        throw new UnsupportedOperationException("a library kind the app never builds");
    }
}
