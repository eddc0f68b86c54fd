// Stands for media3's ExoPlayerImpl as MediaSessionPlayer and its tasks (EventTask 5, DispatchRunnable 11) reach into
// it (scrambled members): a class over a real media3 1.4.1 ExoPlayer, each member handing on to its public API. U()
// (verifyApplicationThread, called before every read of h0 / v) refreshes those snapshot fields from the player.
// Internal bookkeeping the public API does itself (listener sets, focus manager, lock managers, pending acks) is
// kept as plain fields.
package x0;

import android.content.Context;
import android.media.AudioTrack;
import android.os.Handler;
import android.view.Surface;

import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import q0.N_2;

public class A_2 extends player.PlayerInternal implements player.PlayerHolder, q0.P_2 {
    public final ExoPlayer exo;
    /** the application context */
    public final Context l;
    /** playback info snapshot */
    public V_2 h0;
    /** one entry per playlist item (snapshot) */
    public ArrayList v = new ArrayList();
    /** the masking window index (none) */
    public int i0 = -1;
    /** pending operation acks */
    public int L;
    public D0.d0_2 P = new D0.d0_2(0);
    /** the audio session id */
    public int Y;
    public AudioTrack T;
    public Surface V;
    public boolean f0;
    /** audio focus manager (focus is the service's: handleAudioFocus is off) */
    public final c_2 F = new c_2();
    /** becoming-noisy manager */
    public final Noisy E = new Noisy();
    /** wake lock / wifi lock managers */
    public final o.m1_2 G = new o.m1_2();
    public final o.m1_2 H = new o.m1_2();
    public final Internal r;
    public final Listeners s = new Listeners();
    public final Updates p;
    public final F0.g_2 A = new F0.g_2();
    public final y0.d_2 y;
    public final Surfaces o = new Surfaces();
    private final Map<N_2, Player.Listener> adapters = new IdentityHashMap<>();

    public A_2(n_2 builder) {
        exo = builder.build();
        l = builder.context;
        Handler handler = new Handler(builder.i);
        r = new Internal(handler);
        p = new Updates(handler);
        y = new y0.d_2(new t0.q_2(handler));
        h0 = new V_2(exo);
        // ExoPlayerImpl's internal parts as DispatchRunnable 11 sets the player up.
        listeners = new util.ListenerSet();
        wakeLockManager = enabled -> exo.setWakeMode(enabled ? C.WAKE_MODE_LOCAL : C.WAKE_MODE_NONE);
        wifiLockManager = enabled -> {
        };
        periodResolver = new player.PeriodResolver() {
            @Override
            public void reset(Object ignored) {
            }

            @Override
            public int resolvePeriodIndex(int windowIndex, boolean playWhenReady) {
                // The focus is the service's: the player may always play when ready.
                return 1;
            }
        };
        mediaSourceList = () -> {
        };
        analyticsCollector = attributes -> {
        };
    }

    /** verifyApplicationThread: refreshes the snapshots read right after it. */
    public void U() {
        h0 = new V_2(exo);
        int count = exo.getMediaItemCount();
        ArrayList items = new ArrayList(count);
        for (int i = 0; i < count; i++) {
            items.add(exo.getMediaItemAt(i));
        }
        v = items;
    }

    /** getCurrentPosition(playbackInfo) */
    public long o(V_2 info) {
        return exo.getCurrentPosition();
    }

    /** addListener through the listener set: s.a(listener) */
    void addListener(N_2 listener) {
        Player.Listener adapter = new ListenerAdapter(listener);
        adapters.put(listener, adapter);
        exo.addListener(adapter);
    }

    /** removeListener */
    public void H(N_2 listener) {
        Player.Listener adapter = adapters.remove(listener);
        if (adapter != null) {
            exo.removeListener(adapter);
        }
    }

    /** removeMediaItems(from, to) */
    public void I(int fromIndex, int toIndex) {
        exo.removeMediaItems(fromIndex, Math.min(toIndex, exo.getMediaItemCount()));
    }

    /** the media items of a list of q0.B_2 */
    public ArrayList n(List items) {
        ArrayList result = new ArrayList(items.size());
        for (Object item : items) {
            result.add(((q0.B_2) item).item);
        }
        return result;
    }

    /** setMediaItems(items, resetPosition) */
    public void L(ArrayList items, boolean resetPosition) {
        exo.setMediaItems((List<MediaItem>) items, resetPosition);
    }

    /** addMediaItems(index, items) */
    public ArrayList m(int index, ArrayList items) {
        exo.addMediaItems(index, (List<MediaItem>) items);
        return items;
    }

    /** the new playback info of a playlist change: the player keeps its own */
    public V_2 E(V_2 info, Z_2 timeline, Object periodPosition) {
        return info;
    }

    public Object y(q0.U_2 oldTimeline, Z_2 newTimeline, int windowIndex, long positionMs) {
        return null;
    }

    public int w(V_2 info) {
        return exo.getCurrentMediaItemIndex();
    }

    /** updatePlaybackInfo: the player publishes its own */
    public void R(V_2 info, int timelineChangeReason, boolean positionDiscontinuity, int discontinuityReason,
            long discontinuityWindowStartPositionUs, int ignored, boolean repeatCurrentMediaItem) {
    }

    /** getPlaybackState */
    public int A() {
        return exo.getPlaybackState();
    }

    /** updatePlayWhenReady(playerCommand, reason, playWhenReady) */
    public void Q(int playerCommand, int reason, boolean playWhenReady) {
        exo.setPlayWhenReady(playWhenReady);
    }

    /** prepare */
    public void G() {
        exo.prepare();
    }

    /** a new audio session id (below API 21 only) */
    public int C(int audioSessionId) {
        return audioSessionId;
    }

    /** sendRendererMessage(trackType, messageType, payload): 10 = the audio session id */
    public void K(int trackType, int messageType, Object payload) {
        if (messageType == 10 && trackType == C.TRACK_TYPE_AUDIO) {
            exo.setAudioSessionId((Integer) payload);
        }
    }

    /** getNextMediaItemIndex */
    public int h() {
        return exo.getNextMediaItemIndex();
    }

    /** getCurrentTimeline */
    public q0.U_2 v() {
        return new q0.U_2(exo.getCurrentTimeline());
    }

    /** getCurrentMediaItemIndex */
    public int r() {
        return exo.getCurrentMediaItemIndex();
    }

    /** seekTo(mediaItemIndex, positionMs, isRepeatingCurrentItem) */
    public void i(int mediaItemIndex, long positionMs, boolean isRepeatingCurrentItem) {
        exo.seekTo(mediaItemIndex, positionMs);
    }

    /** setPlaybackSpeed */
    public void k(float speed) {
        exo.setPlaybackSpeed(speed);
    }

    /** setSkipSilenceEnabled */
    public void M(boolean enabled) {
        exo.setSkipSilenceEnabled(enabled);
    }

    /** setVolume */
    public void O(float volume) {
        exo.setVolume(volume);
    }

    /** getCurrentPosition */
    public long t() {
        return exo.getCurrentPosition();
    }

    /** getDuration (C.TIME_UNSET when unknown) */
    public long x() {
        return exo.getDuration();
    }

    /** getPlayWhenReady */
    public boolean z() {
        return exo.getPlayWhenReady();
    }

    // PlayerInternal, as DispatchRunnable 11 sets the player up

    @Override
    public void checkThread() {
    }

    @Override
    public void setRepeatEnabled(boolean skipSilence) {
        exo.setSkipSilenceEnabled(skipSilence);
    }

    @Override
    public void sendRendererMessage(int trackType, int messageType, Object payload) {
        if (messageType == 3 && payload instanceof common.AudioAttributes) {
            exo.setAudioAttributes(((common.AudioAttributes) payload).attributes, false);
        }
    }

    @Override
    public void notifyListeners() {
    }

    @Override
    public boolean shouldPlayWhenReady() {
        return exo.getPlayWhenReady();
    }

    @Override
    public int getCurrentWindowIndex() {
        return exo.getCurrentMediaItemIndex();
    }

    @Override
    public void updateCurrentPeriod(int playerCommand, int reason, boolean playWhenReady) {
        exo.setPlayWhenReady(playWhenReady);
    }

    @Override
    public void applyUpdate(player.PeriodUpdate update, int operationAcks, boolean positionDiscontinuity, long resetPositionUs,
            long positionUs, int ignored, boolean repeatCurrentMediaItem) {
    }

    /** the listener set: a = add, e = queue an event, d = release */
    public final class Listeners {
        public void a(N_2 listener) {
            addListener(listener);
        }

        /** The player notifies its listeners of its own events. */
        public void e(int eventFlag, Object event) {
        }

        public void d() {
        }
    }

    /** the internal player: x = release, n = its handler */
    public final class Internal {
        public final t0.q_2 n;

        Internal(Handler handler) {
            n = new t0.q_2(handler);
        }

        /** releases the player; true when it released in time */
        public boolean x() {
            exo.release();
            return true;
        }
    }

    /** the playback info update handler */
    public static final class Updates {
        public final Handler a;

        Updates(Handler handler) {
            a = handler;
        }
    }

    public static final class Noisy {
        /** setEnabled(false): the service handles becoming noisy itself */
        public void f() {
        }
    }

    public static final class Surfaces {
        /** removes surface callbacks: audio only, none */
        public void a() {
        }
    }

    /** Player.Listener → the scrambled q0.N_2 callbacks MediaSessionPlayer implements. */
    private static final class ListenerAdapter implements Player.Listener {
        private final N_2 listener;

        ListenerAdapter(N_2 listener) {
            this.listener = listener;
        }

        @Override
        public void onPlaybackStateChanged(int playbackState) {
            listener.d(playbackState);
        }

        @Override
        public void onPlayerError(PlaybackException error) {
            listener.e(new q0.J_2(error));
        }

        @Override
        public void onMediaItemTransition(MediaItem mediaItem, int reason) {
            listener.q(mediaItem == null ? null : new q0.B_2(mediaItem), reason);
        }
    }
}
