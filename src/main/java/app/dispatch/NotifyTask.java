/*
 * Bundles deferred actions that carry one int beside two object slots, with the kind picking the
 * branch in run. The branches deliver a format change to a LoadEventListener, pass an int and a
 * Serializable to a receiver, send an event to a set of listener holders, route an int command
 * from PlaybackService to a PlaybackCallback, and report an int to analytics.
 */
package app.dispatch;

import android.util.Pair;

import androidx.media3.common.util.ListenerSet;

import java.io.Serializable;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

import net.gartanix.foldplay.playback.service.PlaybackService;

import app.playback.media.PlaybackCallback;
import T2.Intrinsics;

// Deferred action carrying an int argument; the kind picks which task runs.
public final class NotifyTask implements Runnable {
    public final int kind;
    public final Object argument;
    public final int index;
    public final Object source;

    /**
     * Fixes kind 4, the PlaybackCallback branch, with index as the command.
     */
    public NotifyTask(int index, PlaybackService service, PlaybackCallback callback) {
        this.kind = 4;
        this.index = index;
        this.source = service;
        this.argument = callback;
    }

    /**
     * An int second argument selects this overload, and the one below takes its int third. The
     * argument order at a call site decides which slot gets the int.
     */
    public NotifyTask(Object owner, int index, Object payload, int tag) {
        this.kind = tag;
        this.source = owner;
        this.index = index;
        this.argument = payload;
    }

    public NotifyTask(Object owner, Object payload, int index, int tag) {
        this.kind = tag;
        this.source = owner;
        this.argument = payload;
        this.index = index;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                EventDispatcher dispatcher = (EventDispatcher) source;
                int windowIndex = dispatcher.windowIndex;
                LoadEventListener listener = (LoadEventListener) argument;
                listener.getClass();
                int trackType = index;
                listener.onDownstreamFormatChanged(windowIndex, dispatcher.mediaPeriodId, trackType);
                return;
            }
            case 1: {
                i1.d_2 receiver = ((i1.a_2) source).b;
                Serializable value = (Serializable) argument;
                receiver.a(index, value);
                return;
            }
            case 2: {
                Serializable value = (Serializable) argument;
                ((i1.d_2) source).a(index, value);
                return;
            }
            case 3: {
                // Each holder whose d flag is set is skipped. The rest get the event, and an index
                // of -1 skips recording an id in b first.
                Iterator iterator = ((CopyOnWriteArraySet) source).iterator();
                while (iterator.hasNext()) {
                    t0.i holder = (t0.i) iterator.next();
                    if (!holder.d) {
                        int eventId = index;
                        if (eventId != -1) {
                            holder.b.a(eventId);
                        }
                        // c is set before the event is invoked on holder.a.
                        holder.c = true;
                        Object listener = holder.a;
                        ((ListenerSet.Event) argument).invoke(listener);
                    }
                }
                return;
            }
            case 4: {
                PlaybackService service = (PlaybackService) source;
                Intrinsics.f("this$0", service);
                PlaybackCallback callback = (PlaybackCallback) argument;
                Intrinsics.f("this$1", callback);
                // Index 1 chooses between playWithCallback(null) and onPlay from the session
                // state, 2 skips to next, 3 skips to previous, and any other value does nothing.
                int index = this.index;
                if (index != 1) {
                    if (index != 2) {
                        if (index == 3) {
                            callback.onSkipToPrevious();
                        }
                    } else {
                        callback.onSkipToNext();
                    }
                } else {
                    android.support.v4.media.session.O_2 session = service.session;
                    if (session == null) {
                        Intrinsics.n("session");
                        throw null;
                    }
                    // State 3 means the session is currently playing.
                    if (((android.support.v4.media.session.u_2) session.i_2).a.c().getState() == 3) {
                        callback.playWithCallback(null);
                    } else {
                        callback.onPlay();
                    }
                }
                return;
            }
            default: {
                // The Pair's first is the Integer and its second the id; both go to analytics.i
                // together with this.index.
                y0.d_2 analytics = (y0.d_2) ((Y1.p_2) ((y0.g_2) source).i_2).i;
                Pair pair = (Pair) argument;
                analytics.i((Integer) pair.first, (D0.C_2) pair.second, this.index);
                return;
            }
        }
    }
}
