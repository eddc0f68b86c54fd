// Type stand-in for a media3 / androidx internal that a library kind of an R8-merged class (DispatchRunnable, EventTask,
// NotifyTask, ActionDispatcher) names; the app never builds that kind.
package calls;

public abstract class AnalyticsCall {
    public Object bridge;
    public Object handler;
}
