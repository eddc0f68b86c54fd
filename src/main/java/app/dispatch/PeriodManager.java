// Type stand-in for a media3 / androidx internal that a library kind of an R8-merged class (DispatchRunnable, EventTask,
// NotifyTask, ActionDispatcher) names; the app never builds that kind.
package app.dispatch;

import android.os.Looper;

import java.util.Collection;

public abstract class PeriodManager {
    public int count;
    public Looper looper;
    public Collection pending;

    public abstract Object createPeriod(Looper looper, int index, common.PeriodCallback callback, boolean preacquire);
}
