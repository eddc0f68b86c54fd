// Type stand-in for a media3 / androidx internal that a library kind of an R8-merged class (DispatchRunnable, EventTask,
// NotifyTask, ActionDispatcher, WakeLockTask) names; the app never builds that kind.
package y0;

/** a media3 analytics event lambda */
public final class c_2 {
    public final Object[] values;

    public c_2(a_2 eventTime, Object first, Object second, int kind) {
        values = new Object[] {eventTime, first, second, kind};
    }

    public c_2(a_2 eventTime, long value) {
        values = new Object[] {eventTime, value};
    }
}
