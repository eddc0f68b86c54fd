// Type stand-in for a media3 / androidx internal that a library kind of an R8-merged class (DispatchRunnable, EventTask,
// NotifyTask, ActionDispatcher) names; the app never builds that kind.
package mediasource;

public abstract class MediaPeriodState {
    public metadata.SourceInfo sourceInfo;
    public common.Timeline timeline;
    public long durationUs;
    public boolean hasDuration;
    public boolean unknownDuration;
    public int state;
    public boolean prepared;
    public Listener listener;

    public abstract void refresh();

    public interface Listener {
        void onSourceInfoRefreshed(long durationUs, boolean isLive, boolean unknownDuration);
    }
}
