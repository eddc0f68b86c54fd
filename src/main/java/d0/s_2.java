// Type stand-in for a media3 / androidx internal that a library kind of an R8-merged class (DispatchRunnable, EventTask,
// NotifyTask, ActionDispatcher, WakeLockTask) names; the app never builds that kind.
package d0;

import java.util.concurrent.ThreadPoolExecutor;

/** emoji2 FontRequestMetadataLoader: j = its lock, l = its executor */
public abstract class s_2 {
    public final Object j = new Object();
    public ThreadPoolExecutor l;
}
