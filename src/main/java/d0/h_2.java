// Type stand-in for a media3 / androidx internal that a library kind of an R8-merged class (DispatchRunnable, EventTask,
// NotifyTask, ActionDispatcher, WakeLockTask) names; the app never builds that kind.
package d0;

/** emoji2 FontRequestEmojiCompatConfig's loader result (b = the loader) */
public abstract class h_2 {
    public Object b;

    public static h_2 s(Object config) {
        throw new UnsupportedOperationException("a library kind the app never builds");
    }
}
