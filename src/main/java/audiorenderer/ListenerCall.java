// Type stand-in for a media3 / androidx internal that a library kind of an R8-merged class (DispatchRunnable, EventTask,
// NotifyTask, ActionDispatcher) names; the app never builds that kind.
package audiorenderer;

public final class ListenerCall implements Runnable {
    public final calls.AnalyticsCall call;
    public final EventListener listener;
    public final int kind;

    public ListenerCall(calls.AnalyticsCall call, EventListener listener, int kind) {
        this.call = call;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException("a library kind the app never builds");
    }
}
