/*
 * Delivers one load callback to one listener, reading windowIndex and mediaPeriodId from the
 * EventDispatcher that created it. Kinds 0, 1 and 2 call onLoadStarted, onLoadCompleted and
 * onUpstreamDiscarded, and EventDispatcher passes 3 for onLoadCanceled.
 */
package app.dispatch;

// Calls one listener method chosen by the kind.
public final class ListenerCallTask implements Runnable {
    public final int kind;
    public final EventDispatcher sender;
    public final LoadEventListener listener;

    /**
     * Parameter order differs from the fields: tag becomes kind.
     */
    public ListenerCallTask(EventDispatcher dispatcher, LoadEventListener listener, int tag) {
        this.kind = tag;
        this.sender = dispatcher;
        this.listener = listener;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                EventDispatcher dispatcher = sender;
                int windowIndex = dispatcher.windowIndex;
                D0.C_2 mediaPeriodId = dispatcher.mediaPeriodId;
                listener.onLoadStarted(windowIndex, mediaPeriodId);
                return;
            }
            case 1: {
                EventDispatcher dispatcher = sender;
                int windowIndex = dispatcher.windowIndex;
                D0.C_2 mediaPeriodId = dispatcher.mediaPeriodId;
                listener.onLoadCompleted(windowIndex, mediaPeriodId);
                return;
            }
            case 2: {
                EventDispatcher dispatcher = sender;
                int windowIndex = dispatcher.windowIndex;
                D0.C_2 mediaPeriodId = dispatcher.mediaPeriodId;
                listener.onUpstreamDiscarded(windowIndex, mediaPeriodId);
                return;
            }
            // Every kind other than 0, 1 and 2 lands here, so an unknown kind reports a cancel
            // instead of failing.
            default: {
                EventDispatcher dispatcher = sender;
                int windowIndex = dispatcher.windowIndex;
                D0.C_2 mediaPeriodId = dispatcher.mediaPeriodId;
                listener.onLoadCanceled(windowIndex, mediaPeriodId);
                return;
            }
        }
    }
}
