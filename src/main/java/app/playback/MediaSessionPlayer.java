/*
 * Implements BasePlayback on top of an A_2 player, and implements the N_2 callback interface so it
 * can register itself with that player. Each player is built by createPlayer on the handler's
 * looper. release swaps in a fresh player before tearing down the old one, so the player field is
 * not left pointing at a released instance. The class tracks the current item's Uri and metadata
 * and a pending next item (pendingUri, pendingMetadata), which switchToNext promotes to current.
 * Of the N_2 events, d and q report completion to the ActionDispatcher and e stops the service
 * through ErrorHandlerRef; the rest do nothing.
 */
package app.playback;

import app.dispatch.CodeTask;
import app.dispatch.DataTask;
import app.dispatch.DispatchRunnable;
import app.dispatch.EventTask;

import app.dispatch2.ActionDispatcher;

import app.media.MediaItem;
import app.media.PlaybackQueue;

import app.playback.media.ErrorHandlerRef;
import app.playback.media.PrepareCallback;

import kotlin.Lazy;

import functions.ResultCallback;

import T2.Intrinsics;

import android.content.Context;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.os.SystemClock;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.support.v4.media.session.T_2;
import android.view.Surface;

import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Log;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;

import java.util.HashSet;
import java.util.concurrent.CopyOnWriteArrayList;

import n2.G_2;
import n2.Y_2;

import net.gartanix.foldplay.playback.service.PlaybackService;

import o.m1_2;

import q0.B_2;
import q0.C_2;
import q0.E_2;
import q0.J_2;
import q0.K_2;
import q0.M;
import q0.N_2;
import q0.O_2;
import q0.a0_2;

import t0.q_2;

import x0.A_2;
import x0.V_2;
import x0.n_2;

public final class MediaSessionPlayer extends BasePlayback implements N_2 {
    public final Context context;
    public final Handler handler;
    public final PlaybackQueue itemFactory;
    public final ErrorHandlerRef errorListener;
    public final ActionDispatcher callback;
    /**
     * release replaces this with a new instance, so callers must read it again rather than keep a
     * reference across a release.
     */
    public A_2 player;
    /**
     * The metadata and Uri fields are volatile, so a write is visible to reads on any thread
     * without locking.
     */
    public volatile MediaMetadataCompat currentMetadata;
    /**
     * Holds the queued next item's metadata; EMPTY_METADATA means nothing is queued, and
     * switchToNext needs this and pendingUri both set before it advances.
     */
    public volatile MediaMetadataCompat pendingMetadata;
    public volatile Uri currentUri;
    public volatile Uri pendingUri;
    /**
     * Reused only by the early return in getPlaybackState; the other path builds a fresh T_2 on
     * each call.
     */
    public final T_2 stateBuilder;
    public boolean repeatEnabled;
    /**
     * Despite its name, setSpeed stores this value and play reapplies it through player.k.
     */
    public float volume;

    public MediaSessionPlayer(Context context, Handler handler, PlaybackQueue itemFactory, ErrorHandlerRef errorListener, ActionDispatcher callback) {
        super();
        Intrinsics.f("handler", handler);
        this.context = context;
        this.handler = handler;
        this.itemFactory = itemFactory;
        this.errorListener = errorListener;
        this.callback = callback;
        // createPlayer reads context and handler, so both must be assigned above this call.
        this.player = createPlayer();
        // Both metadata slots start as EMPTY_METADATA rather than null, before any prepare.
        pendingMetadata = currentMetadata = BasePlayback.EMPTY_METADATA;
        stateBuilder = new T_2();
        this.volume = 1.0f;
    }

    @Override
    public void A(int repeatMode, boolean playWhenReady) {
        // no-op
    }

    @Override
    public void B(float volume) {
        // no-op
    }

    @Override
    public void C(q0.e_2 audioAttributes) {
        // no-op
    }

    @Override
    public int getCurrentPosition() {
        player.U();
        // The long from o() is cast to int, so a value above Integer.MAX_VALUE wraps.
        return (int) player.o(player.h0);
    }

    @Override
    public void E(int repeatMode) {
        // no-op
    }

    @Override
    public void prepare(MediaItem mediaItem, int index, ResultCallback resultCallback) {
        // currentUri is set before any player call, so getUri reports the new item from here on.
        currentUri = mediaItem.uri;
        player.H(this);
        // Removes items from index 0 up to Integer.MAX_VALUE; clearNext then drops the pending Uri
        // and metadata.
        player.I(0, Integer.MAX_VALUE);
        clearNext();
        B_2 exoMediaItem = B_2.a(mediaItem.uri);
        Y_2 mediaSource = G_2.m(exoMediaItem);
        player.U();
        player.L(player.n(mediaSource), true);
        player.U();
        // pause makes the same two calls, also with the flag false; play makes them with true.
        int nextWindowIndex = player.F.d(player.A(), false);
        player.Q(nextWindowIndex, nextWindowIndex == -1 ? 2 : 1, false);
        player.G();
        // this is passed to player.H before the old items are cleared and registered with player.s
        // once the new source is set.
        player.s.a(this);

        player.U();
        // The index argument is used as an audio session id, and this block runs only when it
        // differs from the stored player.Y.
        if (player.Y != index) {
            // 0 requests a new id. Below API 21 it comes from player.C(0); otherwise it comes from
            // AudioManager.generateAudioSessionId, or is -1 when the audio service is unavailable.
            if (index == 0) {
                if (Util.SDK_INT < 21) {
                    index = player.C(0);
                } else {
                    AudioManager audioManager = (AudioManager) player.l.getSystemService("audio");
                    index = (audioManager == null) ? -1 : audioManager.generateAudioSessionId();
                }
            } else if (Util.SDK_INT < 21) {
                player.C(index);
            }
            // The chosen id is stored, sent through K to targets 1 and 2, and announced as event
            // 21 wrapped in an s_2.
            player.Y = index;
            player.K(1, 10, Integer.valueOf(index));
            player.K(2, 10, Integer.valueOf(index));
            x0.s_2 sessionInfo = new x0.s_2(index);
            player.s.e(21, sessionInfo);
        }

        PlaybackQueue itemFactory = this.itemFactory;
        boolean replayGainEnabled = this.includeExtras;
        // gaplessEnabled is true only when includeExtraDetails and includeExtras are both true.
        // For example, if includeExtras is false, both flags are false.
        boolean gaplessEnabled = this.includeExtraDetails && replayGainEnabled;
        currentMetadata = itemFactory.getMediaMetadata(mediaItem, gaplessEnabled, itemFactory.coverSize, itemFactory.coverSize, replayGainEnabled, this.metadataFlag, this.replayGainMode);
        // The result is delivered synchronously on the calling thread, unlike prepareNext, which
        // posts its work.
        resultCallback.invoke(null);
    }

    @Override
    public void G(boolean shuffleEnabled) {
        // no-op
    }

    @Override
    public void prepareNext(MediaItem mediaItem, int repeatMode, PrepareCallback prepareCallback) {
        Intrinsics.f("file", mediaItem);
        EventTask task = new EventTask(this, mediaItem, prepareCallback, 5);
        // postAtFrontOfQueue makes the EventTask run before any messages already waiting on the
        // handler.
        handler.postAtFrontOfQueue(task);
    }

    @Override
    public void release() {
        A_2 oldPlayer = this.player;
        // The replacement is created by createPlayer before the old player is torn down, so
        // this.player always refers to a usable instance.
        this.player = createPlayer();
        oldPlayer.H(this);
        // Builds a log line from the old player's identity hash and the registered module string,
        // which is read from C_2.b under the C_2 class lock.
        StringBuilder builder = new StringBuilder("Release ").append(Integer.toHexString(System.identityHashCode(oldPlayer)))
                .append(" [AndroidXMedia3/1.4.0] [").append(Util.DEVICE_DEBUG_INFO).append("] [");
        HashSet modules = C_2.a;
        String registeredModules;
        synchronized (C_2.class) {
            registeredModules = C_2.b;
        }
        Log.i("ExoPlayerImpl", builder.append(registeredModules).append("]").toString());
        oldPlayer.U();
        // Below API 21, the old player's AudioTrack T is released and cleared.
        if (Util.SDK_INT < 21) {
            AudioTrack audioTrack = oldPlayer.T;
            if (audioTrack != null) {
                audioTrack.release();
                oldPlayer.T = null;
            }
        }
        oldPlayer.E.f();
        m1_2 mediaNotification = oldPlayer.G;
        mediaNotification.c = false;
        // Clears the G helper's c flag and releases the wake lock held in its e field; the next
        // lines do the same for the wifi lock held in H.
        PowerManager.WakeLock wakeLock = (PowerManager.WakeLock) mediaNotification.e;
        if (wakeLock != null) wakeLock.release();
        m1_2 audioFocus = oldPlayer.H;
        audioFocus.c = false;
        WifiManager.WifiLock wifiLock = (WifiManager.WifiLock) audioFocus.e;
        if (wifiLock != null) wifiLock.release();
        x0.c_2 audioFocusManager = oldPlayer.F;
        audioFocusManager.c = null;
        audioFocusManager.a();
        audioFocusManager.c(0);
        // Event 10 is sent only when r.x() returns false.
        if (!oldPlayer.r.x()) {
            oldPlayer.s.e(10, new CodeTask(13));
        }
        oldPlayer.s.d();
        oldPlayer.p.a.removeCallbacksAndMessages(null);

        F0.d_2 analyticsCollector = oldPlayer.A;
        y0.d_2 clock = oldPlayer.y;
        // The list is a CopyOnWriteArrayList, whose iterator works on a snapshot, so removing
        // entries inside this loop does not throw ConcurrentModificationException.
        CopyOnWriteArrayList listeners = (CopyOnWriteArrayList) ((F0.g_2) analyticsCollector).b.h;
        for (F0.c_2 entry : (CopyOnWriteArrayList<F0.c_2>) listeners) {
            // Only entries whose b is the old player's y object are flagged through c and removed.
            if (entry.b == clock) {
                entry.c = true;
                listeners.remove(entry);
            }
        }

        V_2 info = oldPlayer.h0;
        // If h0.p is set, h0 is first replaced by h0.a() before the following updates.
        if (info.p) oldPlayer.h0 = info.a();

        // Each step stores a new copy in h0: g(1), then b applied to its own b field, then q is
        // copied from s and r is zeroed.
        V_2 updated = oldPlayer.h0.g(1);
        oldPlayer.h0 = updated;
        updated = updated.b(updated.b);
        oldPlayer.h0 = updated;
        updated.q = updated.s;
        oldPlayer.h0.r = 0L;

        y0.d_2 collector = oldPlayer.y;
        q_2 eventHandler = collector.n;
        Assertions.checkNotNull(eventHandler);
        // checkNotNull throws if y has no n handler, before the DataTask is queued on it.
        eventHandler.c(new DataTask(26, collector));

        oldPlayer.o.a();
        if (oldPlayer.V != null) {
            oldPlayer.V.release();
            oldPlayer.V = null;
        }

        // f0 is set last, after the old player's resources have been released.
        oldPlayer.f0 = true;
    }

    @Override
    public void clearNext() {
        // If h() returns -1, nothing is removed; otherwise items from index h() up to v().p() are
        // removed.
        if (player.h() != -1) {
            int windowIndex = player.h();
            player.I(windowIndex, player.v().p());
        }

        // The pending state is cleared even when nothing was removed.
        pendingMetadata = BasePlayback.EMPTY_METADATA;
        pendingUri = null;
    }

    @Override
    public void seekTo(int position) {
        A_2 p = player;
        // Seeks within the index returned by r(); the int position is widened to long.
        p.i(p.r(), position, false);
    }

    @Override
    public void setSpeed(float volume, ResultCallback resultCallback) {
        this.volume = volume;
        // The value is applied now and also kept, so play can reapply it later.
        player.k(volume);
        resultCallback.invoke(null);
    }

    @Override
    public void setOption(boolean repeatOne) {
        repeatEnabled = repeatOne;
        // The flag is kept in repeatEnabled and also passed to player.M.
        player.M(repeatOne);
    }

    @Override
    public void setVolume(float volume) {
        // This value is not stored, and the next play overwrites it with getReplayGainVolume.
        player.O(volume);
    }

    @Override
    public void switchToNext(boolean keepPlaying, boolean alreadyAdvanced, ResultCallback resultCallback) {
        boolean advanced = false;
        // The player advances only when a pending Uri and non-empty pending metadata both exist.
        // Otherwise advanced stays false, nothing changes and false is reported.
        if (pendingUri != null && !Intrinsics.a(pendingMetadata, BasePlayback.EMPTY_METADATA)) {
            advanced = true;
        }

        if (advanced) {
            // Runs the same pair of calls as pause unless alreadyAdvanced and keepPlaying are both
            // true; any other combination runs them.
            if (!alreadyAdvanced || !keepPlaying) {
                player.U();
                int nextWindowIndex = player.F.d(player.A(), false);
                player.Q(nextWindowIndex, nextWindowIndex == -1 ? 2 : 1, false);
            }

            // When alreadyAdvanced is false, seeks to index h() at the same sentinel getDuration
            // tests for, passing true as the third argument only when h() equals the current index
            // r().
            if (!alreadyAdvanced && player.h() != -1) {
                A_2 p = player;
                int windowIndex = p.h();
                if (windowIndex == -1) {
                    p.U();
                } else if (windowIndex == p.r()) {
                    p.i(p.r(), -9223372036854775807L, true);
                } else {
                    p.i(windowIndex, -9223372036854775807L, false);
                }
            }

            // The pending values become current and the pending slots are emptied, so a second
            // call with nothing newly queued reports false.
            currentMetadata = pendingMetadata;
            pendingMetadata = BasePlayback.EMPTY_METADATA;
            currentUri = pendingUri;
            pendingUri = null;
        }
        // Posted at the front of the queue, so the caller gets the result before other messages
        // already waiting.
        handler.postAtFrontOfQueue(new BooleanCallbackTask(resultCallback, advanced, 0));
    }

    /**
     * Builds a player through an n_2 store that combines a RendererFactory and a
     * DefaultMediaSourceFactory and is bound to the handler's looper. It then posts a
     * DispatchRunnable that runs on the handler's thread after this method returns.
     */
    public final A_2 createPlayer() {
        RendererFactory factory = new RendererFactory(context);
        CodeTask mapper = new CodeTask(11);
        DefaultMediaSourceFactory builder = new DefaultMediaSourceFactory(context, mapper);
        n_2 store = new n_2(context, factory, builder);
        Looper looper = handler.getLooper();
        // Each checkState throws if the store was already marked used; setting s to true marks it
        // used, so a store builds only one player.
        Assertions.checkState(!store.s);
        // getClass dereferences looper, so a null looper fails here with a NullPointerException.
        looper.getClass();
        store.i = looper;
        Assertions.checkState(!store.s);
        store.s = true;
        A_2 player = new A_2(store);
        Handler singleLooperHandle = handler;
        singleLooperHandle.post(new DispatchRunnable(player, 11, this));
        return player;
    }

    @Override
    public void a(int repeatMode) {
        // no-op
    }

    @Override
    public void b() {
        // no-op
    }

    @Override
    public PlaybackStateCompat getPlaybackState(boolean isPlaying) {
        // When A() is 1 and isPlaying is true, the shared stateBuilder is returned, with 0 passed
        // as the state, the position and the speed.
        if (player.A() == 1 && isPlaying) {
            long now = SystemClock.elapsedRealtime();
            T_2 builder = stateBuilder;
            builder.c(0, 0L, 0f, now);
            return builder.b();
        }

        player.U();
        float playbackSpeed = player.h0.o.a;

        T_2 stateBuilder = new T_2();
        long baseFlags = 2364793L;
        // From API 33 onward, when customActionsEnabled is set, a different flag base is used and
        // four custom actions (rw, ff, previous and next) are added with their resource ids.
        if (Build.VERSION.SDK_INT >= 33 && customActionsEnabled) {
            baseFlags = 2364673L;
            Context context = this.context;
            stateBuilder.a(2131230892, "rw", context.getString(2131820595));
            stateBuilder.a(2131230890, "ff", context.getString(2131820581));
            stateBuilder.a(2131230965, "previous", context.getString(2131820661));
            stateBuilder.a(2131230959, "next", context.getString(2131820657));
        }

        PlaybackQueue queue = this.itemFactory;
        if (isPlaying) {
            // While playing, flag 2 is added, state 3 is passed, and the player's t() position and
            // current speed are used. When paused, flag 4 is added, state 2 is passed, and
            // queue.position and speed 0 are used.
            stateBuilder.e = baseFlags | 2L;
            stateBuilder.c(3, player.t(), playbackSpeed, SystemClock.elapsedRealtime());
        } else {
            stateBuilder.e = baseFlags | 4L;
            stateBuilder.c(2, queue.position, 0f, SystemClock.elapsedRealtime());
        }

        // The active item index is taken from queue.currentIndex.
        stateBuilder.g = queue.currentIndex;
        return stateBuilder.b();
    }

    @Override
    public void d(int state) {
        // Only state 4 reports completion; other state changes are ignored.
        if (state == 4) {
            callback.onPlaybackComplete();
        }
    }

    @Override
    public void e(J_2 error) {
        Intrinsics.f("error", error);
        ErrorHandlerRef handler = this.errorListener;
        handler.getClass();
        Lazy playbackHandle = PlaybackService.Companion;
        // Any player error stops playback through the service's stopAndClear; the error's contents
        // are not inspected.
        handler.service.stopAndClear();
    }

    @Override
    public void f(int id) {
        // no-op
    }

    @Override
    public Uri getUri() {
        return currentUri;
    }

    @Override
    public void h(K_2 parameters) {
        // no-op
    }

    @Override
    public int getDuration() {
        // When x() returns the sentinel, the duration falls back to the DURATION entry of
        // currentMetadata, cast to int.
        if (player.x() == -9223372036854775807L) {
            return (int) currentMetadata.getLong("android.media.metadata.DURATION");
        }
        return (int) player.x();
    }

    @Override
    public void k(E_2 playbackParameters) {
        // no-op
    }

    @Override
    public boolean isPlaying() {
        A_2 p = player;
        // isPlaying returns true only when A() is 3, z() is true and h0.n is 0; any other
        // combination returns false.
        if (p.A() == 3 && p.z()) {
            p.U();
            if (p.h0.n == 0) return true;
        }
        return false;
    }

    @Override
    public void m(int reason, O_2 oldPosition, O_2 newPosition) {
        // no-op
    }

    @Override
    public void n(int width, int height) {
        // no-op
    }

    @Override
    public boolean isPrepared() {
        // Any state other than 1 counts as prepared.
        return player.A() != 1;
    }

    @Override
    public MediaMetadataCompat getMetadata() {
        return currentMetadata;
    }

    @Override
    public void q(B_2 mediaItem, int reason) {
        // Reason 1 here also reports completion, alongside state 4 in d.
        if (reason == 1) {
            callback.onPlaybackComplete();
        }
    }

    @Override
    public void r(boolean playWhenReady) {
        // no-op
    }

    @Override
    public void pause(ResultCallback resultCallback) {
        player.U();
        int state = player.A();
        int nextWindowIndex = player.F.d(state, false);
        player.Q(nextWindowIndex, nextWindowIndex == -1 ? 2 : 1, false);
        // The callback is invoked synchronously once the calls return.
        resultCallback.invoke(null);
    }

    @Override
    public void t(J_2 error) {
        // no-op
    }

    @Override
    public void u(boolean playing) {
        // no-op
    }

    @Override
    public void v() {
        // no-op
    }

    @Override
    public void w(a0_2 value) {
        // no-op
    }

    @Override
    public void x(M value) {
        // no-op
    }

    @Override
    public void play(ResultCallback resultCallback) {
        // The replay-gain volume is set first, overwriting any value from setVolume. The stored
        // speed is then reapplied, because release may have replaced the player since setSpeed.
        player.O(getReplayGainVolume());
        player.k(volume);
        player.U();
        // Passes true where pause and prepare pass false.
        int nextWindowIndex = player.F.d(player.A(), true);
        player.Q(nextWindowIndex, nextWindowIndex == -1 ? 2 : 1, true);
        resultCallback.invoke(null);
    }

    @Override
    public void z(int state, boolean playWhenReady) {
        // no-op
    }

}
