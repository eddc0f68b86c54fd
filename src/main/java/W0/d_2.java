// Type stand-in for a media3 / androidx internal that a library kind of an R8-merged class (DispatchRunnable, EventTask,
// NotifyTask, ActionDispatcher, WakeLockTask) names; the app never builds that kind.
package W0;

/** media3 SubtitleExtractor's sample */
public final class d_2 {
    public final long timeUs;
    public final byte[] data;

    public d_2(long timeUs, byte[] data) {
        this.timeUs = timeUs;
        this.data = data;
    }
}
