// Type stand-in for a media3 / androidx internal that a library kind of an R8-merged class (DispatchRunnable, EventTask,
// NotifyTask, ActionDispatcher, WakeLockTask) names; the app never builds that kind.
package d0;

import java.util.concurrent.ThreadPoolExecutor;

/** emoji2 loader callback bound to its executor */
public final class o_2 {
    public final LoaderCallback callback;
    public final ThreadPoolExecutor executor;

    public o_2(LoaderCallback callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }
}
