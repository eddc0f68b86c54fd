// Type stand-in for a media3 / androidx internal that a library kind of an R8-merged class (DispatchRunnable, EventTask,
// NotifyTask, ActionDispatcher, WakeLockTask) names; the app never builds that kind.
package W0;

import java.util.List;

/** media3 CuesWithTiming: a = cues, b = startTimeUs, c = durationUs */
public abstract class a_2 {
    public List a;
    public long b;
    public long c;
}
