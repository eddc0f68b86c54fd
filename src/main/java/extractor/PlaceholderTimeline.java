// Type stand-in for a media3 / androidx internal that a library kind of an R8-merged class (DispatchRunnable, EventTask,
// NotifyTask, ActionDispatcher) names; the app never builds that kind.
package extractor;

public final class PlaceholderTimeline extends common.Timeline {
    public final long durationUs;

    public PlaceholderTimeline(long durationUs) {
        this.durationUs = durationUs;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public common.Period getPeriodByUid(Object uid, common.Period period) {
        period.durationUs = durationUs;
        return period;
    }
}
