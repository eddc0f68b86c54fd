/*
 * Fans each load event out to every registered listener, one task per listener, run on or posted
 * to that listener's own Handler. The windowIndex and mediaPeriodId given at construction are what
 * every task reads when it runs, so one instance speaks for one media period. Start, completion,
 * upstream discard and cancel go through ListenerCallTask kinds 0 to 3, format changes through
 * NotifyTask kind 0, and errors through EventTask kind 0.
 */
package app.dispatch;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import androidx.media3.common.util.Util;

public final class EventDispatcher {
    /**
     * Holds ListenerRegistration entries, cast on read. The copy-on-write list lets registrations
     * change while a notify loop is running.
     */
    public final CopyOnWriteArrayList listeners;
    public final int windowIndex;
    public final D0.C_2 mediaPeriodId;

    public EventDispatcher(CopyOnWriteArrayList listeners, int windowIndex, D0.C_2 mediaPeriodId) {
        this.listeners = listeners;
        this.windowIndex = windowIndex;
        this.mediaPeriodId = mediaPeriodId;
    }

    public final void notifyLoadCanceled() {
        // The iterator is a snapshot taken here. A listener added or removed mid-loop is not seen
        // by this pass, and no ConcurrentModificationException is thrown.
        Iterator it = listeners.iterator();
        while (it.hasNext()) {
            ListenerRegistration registration = (ListenerRegistration) it.next();
            LoadEventListener listener = registration.listener;
            ListenerCallTask task = new ListenerCallTask(this, listener, 3);
            // postOrRun runs the task at once when called on the handler's thread and posts it
            // otherwise, so each listener is called on its own thread.
            Util.postOrRun(registration.handler, task);
        }
    }

    public final void notifyLoadCompleted() {
        Iterator it = listeners.iterator();
        while (it.hasNext()) {
            ListenerRegistration registration = (ListenerRegistration) it.next();
            LoadEventListener listener = registration.listener;
            ListenerCallTask task = new ListenerCallTask(this, listener, 1);
            Util.postOrRun(registration.handler, task);
        }
    }

    public final void notifyUpstreamDiscarded() {
        Iterator it = listeners.iterator();
        while (it.hasNext()) {
            ListenerRegistration registration = (ListenerRegistration) it.next();
            LoadEventListener listener = registration.listener;
            ListenerCallTask task = new ListenerCallTask(this, listener, 2);
            Util.postOrRun(registration.handler, task);
        }
    }

    public final void notifyDownstreamFormatChanged(int trackType) {
        Iterator it = listeners.iterator();
        while (it.hasNext()) {
            ListenerRegistration registration = (ListenerRegistration) it.next();
            LoadEventListener listener = registration.listener;
            // This resolves to NotifyTask(Object, Object, int, int), so trackType goes into index
            // and the listener into argument.
            NotifyTask task = new NotifyTask(this, listener, trackType, 0);
            Util.postOrRun(registration.handler, task);
        }
    }

    public final void notifyLoadError(Exception exception) {
        Iterator it = listeners.iterator();
        while (it.hasNext()) {
            ListenerRegistration registration = (ListenerRegistration) it.next();
            LoadEventListener listener = registration.listener;
            EventTask task = new EventTask(this, listener, exception, 0);
            Util.postOrRun(registration.handler, task);
        }
    }

    public final void notifyLoadStarted() {
        Iterator it = listeners.iterator();
        while (it.hasNext()) {
            ListenerRegistration registration = (ListenerRegistration) it.next();
            LoadEventListener listener = registration.listener;
            ListenerCallTask task = new ListenerCallTask(this, listener, 0);
            Util.postOrRun(registration.handler, task);
        }
    }
}
