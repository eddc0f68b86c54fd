/*
 * Contract to prepare and stop, acquire a Releasable for an EventDispatcher, report capability,
 * attach a playback looper and build Session wrappers.
 */
package app.dispatch;

import android.os.Looper;

public interface SessionManager {
    Y1.e_2 FACTORY = new Y1.e_2(1);

    void prepare();

    Releasable acquire(EventDispatcher listenerSet, q0.o_2 initialSession);

    int getCapability(q0.o_2 mediaSource);

    void stop();

    void attachLooper(Looper playbackLooper, y0.k_2 sessionManagerListener);

    Session createWrapper(EventDispatcher listenerSet, q0.o_2 session);
}
