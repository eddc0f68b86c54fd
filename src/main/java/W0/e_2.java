// Type stand-in for a media3 / androidx internal that a library kind of an R8-merged class (DispatchRunnable, EventTask,
// NotifyTask, ActionDispatcher, WakeLockTask) names; the app never builds that kind.
package W0;

import java.util.List;

/** media3 SubtitleExtractor: d = samples, k = seekTimeUs, b = writeToOutput */
public abstract class e_2 {
    public List d;
    public long k;

    public abstract void b(d_2 sample);
}
