// Type stand-in for a media3 / androidx internal that a library kind of an R8-merged class (DispatchRunnable, EventTask,
// NotifyTask, ActionDispatcher) names; the app never builds that kind.
package analytics;

public abstract class EventDispatcher {
    public abstract EventTime createEventTime();

    public abstract void sendEvent(EventTime eventTime, int eventFlag, EventAction action);
}
