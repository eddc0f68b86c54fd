/*
 * Receives load events from EventDispatcher tasks. Every callback gets the dispatcher's
 * windowIndex and mediaPeriodId and runs on the registration Handler's thread.
 */
package app.dispatch;

public interface LoadEventListener {
    void onLoadStarted(int windowIndex, D0.C_2 mediaPeriodId);

    void onLoadError(int windowIndex, D0.C_2 mediaPeriodId, Exception error);

    void onDownstreamFormatChanged(int windowIndex, D0.C_2 mediaPeriodId, int trackType);

    void onUpstreamDiscarded(int windowIndex, D0.C_2 mediaPeriodId);

    void onLoadCanceled(int windowIndex, D0.C_2 mediaPeriodId);

    void onLoadCompleted(int windowIndex, D0.C_2 mediaPeriodId);
}
