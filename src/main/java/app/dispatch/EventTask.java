/*
 * Bundles unrelated deferred actions behind one Runnable. The kind fixed at construction picks the
 * branch of run, and the three Object slots are cast to whatever that branch expects. The branches
 * cover load-error delivery for EventDispatcher, forwarding to other listener types, an
 * asynchronous start on a ThreadPoolExecutor, view and animation completion, appending a media
 * item to a player, building and configuring the service's player from preferences, and several
 * analytics updates. Each kind must be paired with matching slot types, because a mismatch only
 * fails with ClassCastException when run executes.
 */
package app.dispatch;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.util.Pair;
import android.view.View;

import i0.d0_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

import n2.Y_2;

import net.gartanix.foldplay.playback.service.PlaybackService;

import app.callback.ActionCallback;

import q0.S_2;
import q0.U_2;

import x0.V_2;
import x0.Z_2;

import app.dispatch2.ActionDispatcher;
import app.media.PlaybackQueue;
import app.media.MediaItem;
import app.playback.MediaPlayerPlayback;
import app.playback.MediaSessionPlayer;
import app.playback.BasePlayback;
import app.playback.media.ErrorHandlerRef;
import app.playback.media.ServicePrefsListener;
import T2.Intrinsics;
import kotlin.jvm.functions.Function1;

// Deferred action; the kind picks which of the bundled tasks runs.
public final class EventTask implements Runnable {
    /**
     * Selects the branch in run. Values 0 to 9 each have their own case, and any other value takes
     * the default analytics branch.
     */
    public final int kind;
    public final Object target;
    public final Object listener;
    public final Object payload;

    /**
     * Parameter order differs from field order: dispatcher becomes target and tag becomes kind. No
     * slot is checked until run casts it.
     */
    public EventTask(Object dispatcher, Object listener, Object payload, int tag) {
        this.kind = tag;
        this.target = dispatcher;
        this.listener = listener;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // The windowIndex and mediaPeriodId come from the dispatcher that queued this
                // task, so every listener of one notifyLoadError call gets the same pair and the
                // same exception.
                EventDispatcher dispatcher = (EventDispatcher) target;
                int windowIndex = dispatcher.windowIndex;
                D0.C_2 mediaPeriodId = dispatcher.mediaPeriodId;
                ((LoadEventListener) listener).onLoadError(windowIndex, mediaPeriodId, (Exception) payload);
                return;
            }
            case 1: {
                // Forwards fields b and c of the event info, together with the payload, to
                // listener.g. This has the same shape as case 0, for a different listener type.
                D0.SourceEventInfo eventInfo = (D0.SourceEventInfo) target;
                int windowIndex = eventInfo.b;
                D0.C_2 mediaPeriodId = (D0.C_2) eventInfo.c;
                ((D0.I_2) listener).g(windowIndex, mediaPeriodId, (D0.y_2) payload);
                return;
            }
            case 2: {
                C0.i config = (C0.i) target;
                d0.LoaderCallback callback = (d0.LoaderCallback) listener;
                ThreadPoolExecutor executor = (ThreadPoolExecutor) payload;
                // This getClass call, like those in later branches, throws NullPointerException at
                // once if the object is null, before any work starts.
                config.getClass();
                try {
                    d0.h_2 fontResult = d0.h_2.s(config.g);
                    // A null result is thrown inside the try, so the callback hears of it through
                    // the same catch path as any other failure.
                    if (fontResult == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    d0.s_2 worker = (d0.s_2) fontResult.b;
                    // The executor is stored while holding worker.j's monitor, so code that reads
                    // l under that lock sees it before the request below is issued.
                    synchronized (worker.j) {
                        worker.l = executor;
                    }
                    ((d0.k_2) fontResult.b).a(new d0.o_2(callback, executor));
                } catch (Throwable error) {
                    // Any Throwable, including the RuntimeException above, is handed to callback.P
                    // and the executor is shut down, so a failed start leaves the pool taking no
                    // new work.
                    callback.P(error);
                    executor.shutdown();
                }
                return;
            }
            case 3: {
                List awaitingContainerChanges = (List) target;
                Intrinsics.f("$awaitingContainerChanges", awaitingContainerChanges);
                d0_2 operation = (d0_2) listener;
                Intrinsics.f("$operation", operation);
                Intrinsics.f("this$0", (i0.i) payload);
                // The contains check makes this run at most once per operation. If another path
                // has already removed it from the list, the view's state is left alone.
                if (awaitingContainerChanges.contains(operation)) {
                    awaitingContainerChanges.remove(operation);
                    View view = operation.c.K;
                    int finalState = operation.a;
                    Intrinsics.e("view", view);
                    // The operation's stored int a is applied to its view only after the operation
                    // has left the waiting list.
                    C0.B_2.b(view, finalState);
                }
                return;
            }
            case 4: {
                i0.i container = (i0.i) target;
                Intrinsics.f("this$0", container);
                I3.a_2 animationInfo = (i0.e_2) payload;
                Intrinsics.f("$animationInfo", animationInfo);
                // The listener view's transition on container.a is ended first, and then
                // animationInfo.d is called. The branch does nothing else.
                container.a.endViewTransition((View) listener);
                animationInfo.d();
                return;
            }
            case 5: {
                MediaSessionPlayer sessionPlayer = (MediaSessionPlayer) target;
                MediaItem item = (MediaItem) listener;
                Function1 onPrepared = (Function1) payload;
                Intrinsics.f("this$0", sessionPlayer);
                Intrinsics.f("$file", item);
                Intrinsics.f("$onPrepared", onPrepared);
                x0.A_2 playerImpl = sessionPlayer.player;
                q0.B_2 mediaItemValue = q0.B_2.a(item.uri);
                playerImpl.getClass();
                // The media item is built from the uri alone, then turned into media sources and
                // then into holders that are appended to the player's list.
                Y_2 mediaSources = n2.G_2.m(mediaItemValue);
                playerImpl.U();
                ArrayList holders = playerImpl.n(mediaSources);
                playerImpl.U();
                ArrayList existing = playerImpl.v;
                // insertIndex is the current list size, so the item goes at the end. With three
                // items it is 3, and the new item takes position 3. The min with Integer.MAX_VALUE
                // never changes the value.
                int insertIndex = Math.min(Integer.MAX_VALUE, existing.size());
                // An empty list goes to L with the new holders and a flag saying whether i0 is -1.
                // Otherwise the holders are inserted at insertIndex and the change is posted to
                // the internal handler.
                if (existing.isEmpty()) {
                    playerImpl.L(holders, playerImpl.i0 == -1);
                } else {
                    V_2 playbackInfo = playerImpl.h0;
                    U_2 timeline = playbackInfo.a;
                    playerImpl.L++;
                    ArrayList added = playerImpl.m(insertIndex, holders);
                    ArrayList updatedHolders = playerImpl.v;
                    D0.d0_2 shuffleOrder = playerImpl.P;
                    Z_2 placeholder = new Z_2(updatedHolders, shuffleOrder);
                    // The new playback info is computed from the old timeline and a placeholder
                    // built over the updated holders and shuffle order, before the message is
                    // sent.
                    V_2 newPlaybackInfo = playerImpl.E(playbackInfo, placeholder, playerImpl.y(timeline, placeholder, playerImpl.w(playbackInfo), playerImpl.o(playbackInfo)));
                    D0.d0_2 shuffleOrder1 = playerImpl.P;
                    t0.q_2 handlerWrapper = playerImpl.r.n;
                    x0.C_2 update = new x0.C_2(added, shuffleOrder1, -1, -9223372036854775807L);
                    handlerWrapper.getClass();
                    t0.p_2 message = t0.q_2.b();
                    // The message carries insertIndex as its first int argument, plus the update
                    // object that holds the added holders and the shuffle order.
                    message.a = handlerWrapper.a.obtainMessage(18, insertIndex, 0, update);
                    message.b();
                    playerImpl.R(newPlaybackInfo, 0, false, 5, -9223372036854775807L, -1, false);
                }
                sessionPlayer.player.G();
                PlaybackQueue queue = sessionPlayer.itemFactory;
                boolean albumArtEnabled = sessionPlayer.includeExtras;
                // Session art needs both includeExtras and includeExtraDetails. includeExtras
                // alone is also passed as a separate argument.
                boolean sessionArt = albumArtEnabled && sessionPlayer.includeExtraDetails;
                boolean hqAlbumArt = sessionPlayer.metadataFlag;
                String replayGain = sessionPlayer.replayGainMode;
                // The queue's coverSize fills two adjacent arguments of getMediaMetadata.
                int coverSize = queue.coverSize;
                sessionPlayer.pendingMetadata = queue.getMediaMetadata(item, sessionArt, coverSize, coverSize, albumArtEnabled, hqAlbumArt, replayGain);
                // Metadata and uri are stored before onPrepared is invoked with null, so the
                // callback already sees them on the player.
                sessionPlayer.pendingUri = item.uri;
                onPrepared.invoke(null);
                return;
            }
            case 6: {
                kotlin.Lazy handle = PlaybackService.Companion;
                PlaybackService service = (PlaybackService) target;
                Intrinsics.f("this$0", service);
                ErrorHandlerRef errorListener = (ErrorHandlerRef) listener;
                Intrinsics.f("$errorListener", errorListener);
                ActionDispatcher completionListener = (ActionDispatcher) payload;
                Intrinsics.f("$completionListener", completionListener);
                // MediaSessionPlayer is chosen only when use_exoplayer is set and the SDK is at
                // least 21. Otherwise MediaPlayerPlayback is built. Both get the same context,
                // handler, queue and listeners.
                boolean useExoPlayer = service.getPrefs().getBoolean("use_exoplayer", false);
                Handler handler = service.playbackHandler;
                BasePlayback newPlayer;
                if (useExoPlayer && Build.VERSION.SDK_INT >= 21) {
                    Context applicationContext = service.getApplicationContext();
                    Intrinsics.e("getApplicationContext(...)", applicationContext);
                    PlaybackQueue queue = service.getQueue();
                    newPlayer = new MediaSessionPlayer(applicationContext, handler, queue, errorListener, completionListener);
                } else {
                    Context applicationContext = service.getApplicationContext();
                    Intrinsics.e("getApplicationContext(...)", applicationContext);
                    PlaybackQueue queue = service.getQueue();
                    newPlayer = new MediaPlayerPlayback(applicationContext, handler, queue, errorListener, completionListener);
                }
                // player is assigned before any read below. Each later read of player, session or
                // a listener field checks for null, calls Intrinsics.n with the field's name, and
                // then throw null raises NullPointerException.
                service.player = newPlayer;
                // The session is updated with the new player's state only when that player is
                // already prepared.
                if (newPlayer.isPrepared()) {
                    android.support.v4.media.session.O_2 session = service.session;
                    if (session == null) {
                        Intrinsics.n("session");
                        throw null;
                    }
                    BasePlayback player = service.player;
                    if (player == null) {
                        Intrinsics.n("player");
                        throw null;
                    }
                    session.Y(player.getPlaybackState(false));
                }
                // The listener built with 1 watches the main preferences. It is registered before
                // their values are copied in below.
                service.prefListener = new ServicePrefsListener(1, service);
                SharedPreferences preferences = service.getPrefs();
                ServicePrefsListener prefListener = service.prefListener;
                if (prefListener == null) {
                    Intrinsics.n("prefListener");
                    throw null;
                }
                preferences.registerOnSharedPreferenceChangeListener(prefListener);
                BasePlayback player = service.player;
                if (player == null) {
                    Intrinsics.n("player");
                    throw null;
                }
                // Preference keys taken from resource strings are read here, each with the default
                // value shown in its call.
                player.includeExtras = service.getPrefs().getBoolean(service.getString(2131820758), true);
                BasePlayback player1 = service.player;
                if (player1 == null) {
                    Intrinsics.n("player");
                    throw null;
                }
                player1.includeExtraDetails = service.getPrefs().getBoolean(service.getString(2131820688), true);
                // The stored value is in seconds; the default 5 becomes 5000. The result is
                // computed as a long because of 1000L, while seekOffset below uses int arithmetic.
                service.sleepTimeoutMs = service.getPrefs().getInt(service.getString(2131820717), 5) * 1000L;
                service.seekOffset = service.getPrefs().getInt(service.getString(2131820743), 0) * 1000;
                service.autoPauseEnabled = service.getPrefs().getBoolean(service.getString(2131820742), false);
                // This needs SDK 16 or later, no restricted mode, and the preference, which
                // defaults to true.
                service.nextPlayerEnabled = Build.VERSION.SDK_INT >= 16 && !service.restrictedMode && service.getPrefs().getBoolean(service.getString(2131820710), true);
                service.ignoreAudioFocus = service.getPrefs().getBoolean(service.getString(2131820715), false);
                BasePlayback player2 = service.player;
                if (player2 == null) {
                    Intrinsics.n("player");
                    throw null;
                }
                player2.customActionsEnabled = service.getPrefs().getBoolean(service.getString(2131820748), false);
                BasePlayback player3 = service.player;
                if (player3 == null) {
                    Intrinsics.n("player");
                    throw null;
                }
                // Restricted mode forces this off whatever hq_album_art holds.
                player3.metadataFlag = !service.restrictedMode && service.getPrefs().getBoolean("hq_album_art", true);
                service.getNotificationHelper().blackDefaultNotification = service.getPrefs().getBoolean("default_noti_black", false);
                service.getNotificationHelper().coloredNotification = service.getPrefs().getBoolean("colored_notification", true);
                service.getNotificationHelper().plainNotification = service.getPrefs().getBoolean("plain_notification", false);
                BasePlayback player4 = service.player;
                if (player4 == null) {
                    Intrinsics.n("player");
                    throw null;
                }
                String replayGain = service.getPrefs().getString("replay_gain", "off");
                // A null string from getString also falls back to off.
                player4.replayGainMode = replayGain != null ? replayGain : "off";
                service.dismissNotificationOnPause = service.getPrefs().getBoolean("dismiss_noti_on_pause", false);
                // The listener built with 0 watches the separate player preferences that hold
                // speed, shuffle and repeat.
                service.playerPrefListener = new ServicePrefsListener(0, service);
                SharedPreferences playerPreferences = service.getPlayerPrefs();
                ServicePrefsListener playerPrefListener = service.playerPrefListener;
                if (playerPrefListener == null) {
                    Intrinsics.n("playerPrefListener");
                    throw null;
                }
                playerPreferences.registerOnSharedPreferenceChangeListener(playerPrefListener);
                BasePlayback player5 = service.player;
                if (player5 == null) {
                    Intrinsics.n("player");
                    throw null;
                }
                // Speed defaults to 1.0 and is applied with an ActionCallback built with 3.
                player5.setSpeed(service.getPlayerPrefs().getFloat("playback_speed", 1.0F), new ActionCallback(3));
                service.shuffleEnabled = service.getPlayerPrefs().getBoolean("shuffle", false);
                service.repeatMode = service.getPlayerPrefs().getInt("repeat", 0);
                android.support.v4.media.session.O_2 session1 = service.session;
                if (session1 == null) {
                    Intrinsics.n("session");
                    throw null;
                }
                // Shuffle is sent to the session as 1 when on and 0 when off. Repeat is passed
                // through as stored, with default 0.
                int shuffleMode = service.shuffleEnabled ? 1 : 0;
                ((android.support.v4.media.session.y_2) session1.h).i(shuffleMode);
                android.support.v4.media.session.O_2 session2 = service.session;
                if (session2 == null) {
                    Intrinsics.n("session");
                    throw null;
                }
                int repeatMode = service.repeatMode;
                ((android.support.v4.media.session.y_2) session2.h).d(repeatMode);
                BasePlayback player6 = service.player;
                if (player6 == null) {
                    Intrinsics.n("player");
                    throw null;
                }
                // skip_silence, default false, is the last setting applied.
                player6.setOption(service.getPrefs().getBoolean("skip_silence", false));
                return;
            }
            case 7: {
                x0.M setup = (x0.M) target;
                setup.getClass();
                // The period ids come from the listener, and holder.b is set from them through
                // n2.G_2.i.
                Y_2 periodIds = ((n2.D_2) listener).i();
                y0.d_2 analytics = setup.c;
                q0.P_2 clock = analytics.m;
                clock.getClass();
                o.s_2 holder = analytics.j;
                holder.getClass();
                holder.b = n2.G_2.i(periodIds);
                // With a non-empty list, e becomes its first id and f becomes the payload id. An
                // empty list leaves both as they were.
                if (!periodIds.isEmpty()) {
                    holder.e = (D0.C_2) periodIds.get(0);
                    D0.C_2 mediaPeriodId = (D0.C_2) payload;
                    // A null payload throws here, before f is assigned.
                    mediaPeriodId.getClass();
                    holder.f = mediaPeriodId;
                }
                // d is computed only while it is still null, from the clock, list b, id e and
                // field a. An existing d is kept.
                if (((D0.C_2) holder.d) == null) {
                    holder.d = o.s_2.d(clock, (n2.G_2) holder.b, (D0.C_2) holder.e, (S_2) holder.a);
                }
                // Finally, holder.i receives the value of v read from the clock object cast to
                // x0.A_2.
                holder.i(((x0.A_2) clock).v());
                return;
            }
            case 8: {
                // Cases 8 and 9 reach the analytics object through target's i_2 and then i. They
                // pass the Pair's Integer and id, with the payload, to c or g.
                y0.d_2 analytics = (y0.d_2) ((Y1.p_2) ((y0.g_2) target).i_2).i;
                Pair pair = (Pair) listener;
                analytics.c((Integer) pair.first, (D0.C_2) pair.second, (Exception) payload);
                return;
            }
            case 9: {
                y0.d_2 analytics = (y0.d_2) ((Y1.p_2) ((y0.g_2) target).i_2).i;
                Pair pair = (Pair) listener;
                analytics.g((Integer) pair.first, (D0.C_2) pair.second, (D0.y_2) payload);
                return;
            }
            default: {
                y0.g_2 controller = (y0.g_2) target;
                controller.getClass();
                int sdkInt = androidx.media3.common.util.Util.SDK_INT;
                x0.x_2 playerController = (x0.x_2) controller.i_2;
                x0.A_2 playerImpl = playerController.a;
                playerImpl.getClass();
                y0.d_2 analytics = playerImpl.y;
                y0.a_2 eventTime = analytics.L();
                q0.o_2 format = (q0.o_2) listener;
                x0.e_2 evaluation = (x0.e_2) payload;
                // The format and evaluation are reported as event id 1009, with eventTime from L,
                // wrapped in a y0.c_2 built with 12.
                analytics.M(eventTime, 1009, new y0.c_2(eventTime, format, evaluation, 12));
                return;
            }
        }
    }
}
