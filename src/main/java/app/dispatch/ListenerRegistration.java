/*
 * Pairs a listener with the Handler on whose thread EventDispatcher delivers that listener's
 * callbacks.
 */
package app.dispatch;

import android.os.Handler;

public final class ListenerRegistration {
    public final Handler handler;
    public final LoadEventListener listener;

    public ListenerRegistration(Handler handler, LoadEventListener listener) {
        this.handler = handler;
        this.listener = listener;
    }
}
