// Type stand-in for a media3 / androidx internal that a library kind of an R8-merged class (DispatchRunnable, EventTask,
// NotifyTask, ActionDispatcher, WakeLockTask) names; the app never builds that kind.
package t0;

/** media3 ListenerSet.ListenerHolder: a = listener, b = flags builder, c = needsIterationFinishedEvent, d = released */
public abstract class i {
    public Object a;
    public Flags b;
    public boolean c;
    public boolean d;

    public interface Flags {
        void a(int flag);
    }
}
