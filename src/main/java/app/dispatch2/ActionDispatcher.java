/*
 * Bundles many unrelated callbacks into one class that holds an integer kind and an Object target,
 * and each interface method casts target to the type it needs. The methods serving several
 * callbacks, invoke and onActivityResult, switch on kind to choose a branch, and the other methods
 * ignore it. The two-argument constructor lets the caller choose kind, while the two extra
 * constructors fix kind to 21 or 20 and keep just one of their arguments as target. No state is
 * shared beyond the two final fields.
 */
package app.dispatch2;

import R.P0_2;
import R.f0_2;

import android.app.Activity;
import android.content.ClipData;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.S_2;
import androidx.media3.common.util.ListenerSet;
import androidx.preference.TwoStatePreference;

import com.google.android.material.snackbar.Snackbar;

import app.browser.FoldActivityBase;
import app.callbacks.SelectionActivity;
import app.databinding.NowPlayingEditBinding;
import app.databinding.ActivitySearchBinding;
import app.playback.BasePlayback;
import app.playback.media.Next;
import app.playback.media.PlaybackCallback;
import app.playback.media.PlaybackEvent;
import app.playback.media.PositionStore;
import app.playback.media.ResumeAfterCompletion;
import app.playback.media.SleepTimer;
import app.player.ui.LyricsFragment;
import playlist.PlaylistUriLoader;

import i0.d0_2;

import java.io.IOException;
import java.util.Arrays;

import n2.Y_2;

import net.gartanix.foldplay.navigation.playlist.PlaylistOpenActivity;
import net.gartanix.foldplay.playback.nowplaying.NowPlayingActivity;
import net.gartanix.foldplay.playback.nowplaying.NowPlayingEditActivity;
import net.gartanix.foldplay.playback.service.PlaybackService;
import net.gartanix.foldplay.search.SearchActivity;
import net.gartanix.foldplay.views.TopInsetSpacer;

import q0.J_2;
import q0.N_2;
import q0.V_2;

/**
 * Each method assumes target was built with the type it casts to; a mismatch raises
 * ClassCastException when the method is called, not at construction.
 */
public final class ActionDispatcher implements C0.G_2, E0.o_2, G0.g_2, m2.e_2, t0.c_2, S.d_2, N.g_2, ActivityResultCallback<Object>, ListenerSet.Event<Object>, R.A_2 {
    /**
     * In invoke, 16, 17 and 20 have their own branches and every other value, including 21, takes
     * the default; in onActivityResult, 9 to 13 and 15 are matched and other values take the
     * TwoStatePreference branch.
     */
    public final int kind;
    /**
     * The object every callback acts on; its runtime type must match the cast in whichever method
     * will be called.
     */
    public final Object target;

    // kind selects which of the merged callbacks runs; target is the captured object
    public ActionDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Returns 1 when the candidate's b string equals format.n or C0.H_2.b(format) and c(format,
     * false) also holds, otherwise 0.
     */
    @Override
    public int a(Object item) {
        C0.p_2 codecInfo = (C0.p_2) item;
        q0.o_2 format = (q0.o_2) this.target;
        String mimeType = codecInfo.b;
        boolean mimeMatches = mimeType.equals(format.n) || mimeType.equals(C0.H_2.b(format));
        // Because && short-circuits, c is only called once the string already matches.
        return mimeMatches && codecInfo.c(format, false) ? 1 : 0;
    }

    /**
     * Wraps the cue into a sample built from its start time b and the bytes Y1.e_2.D derives from
     * a and c, and appends it to extractor.d whatever its time.
     */
    @Override
    public void accept(Object item) {
        W0.a_2 cues = (W0.a_2) item;
        W0.e_2 extractor = (W0.e_2) this.target;
        long startTimeUs = cues.b;
        byte[] bs = Y1.e_2.D(cues.a, cues.c);
        W0.d_2 sample = new W0.d_2(startTimeUs, bs);
        extractor.d.add(sample);
        long seekTimeUs = extractor.k;
        // -9223372036854775807L marks an unset time
        if (seekTimeUs == -9223372036854775807L || cues.b >= seekTimeUs) {
            // A sample starting before a set seek time is stored but not forwarded; with k = 5000,
            // a sample at 4000 is only kept in d, one at 5000 is also passed to b.
            extractor.b(sample);
        }
    }

    /**
     * Identity function that returns its argument unchanged.
     */
    @Override
    public Object apply(Object item) {
        return item;
    }

    /**
     * Hands IME content to the target View through f0_2.y and returns true only when that call
     * returns null; on API 25 and up with flag bit 1 set, it first calls k() and records B() in
     * the extras.
     */
    public boolean b(A1.d_2 inputContentInfo, int flags, Bundle b) {
        if (Build.VERSION.SDK_INT >= 25 && (flags & 1) != 0) {
            try {
                ((U.f_2) inputContentInfo.h).k();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                // If k() throws, the method returns false and nothing reaches the view.
                return false;
            }
            Object data = ((U.f_2) inputContentInfo.h).B();
            // The caller's Bundle is copied rather than changed, and a new one is made when it is
            // null.
            b = b == null ? new Bundle() : new Bundle(b);
            b.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", (Parcelable) data);
        }
        U.f_2 contentInfo = (U.f_2) inputContentInfo.h;
        ClipData clipData = new ClipData(contentInfo.w(), new ClipData.Item(contentInfo.C()));
        // API 31 and later use the R.d_2 builder and older levels R.f_2, both given 2 along with
        // the ClipData built from w() and C().
        R.e_2 builder = Build.VERSION.SDK_INT >= 31 ? new R.d_2(clipData, 2) : new R.f_2(clipData, 2);
        builder.c(contentInfo.n());
        builder.b(b);
        return f0_2.y((View) this.target, builder.a()) == null;
    }

    /**
     * Delivers one event to a listener, with the target as its payload or as the value stored into
     * the listener.
     */
    @Override
    public void invoke(Object listener) {
        int kind = this.kind;
        switch (kind) {
            case 16:
            {
                ((N_2) listener).k((q0.E_2) this.target);
                return;
            }
            case 17:
            {
                ((N_2) listener).C((q0.e_2) this.target);
                return;
            }
            case 20:
            {
                ((y0.h_2) listener).n = (J_2) this.target;
                return;
            }
            default:
                // Reached by kind 21 from the load-error constructor, which stored its D0.y_2
                // argument as target.
                y0.h_2 metrics = (y0.h_2) listener;
                metrics.v = ((D0.y_2) this.target).a;
                break;
        }
    }

    /**
     * Computes timeUs * e / 1,000,000 and clamps it to 0..j-1; with e = 44100 and j = 100000,
     * 2,000,000 gives 88,200, and any larger result is held at 99,999.
     */
    @Override
    public long d(long timeUs) {
        G0.t_2 metadata = (G0.t_2) this.target;
        long clamped = androidx.media3.common.util.Util.constrainValue(timeUs * metadata.e / 1000000L, 0L, metadata.j - 1L);
        return clamped;
    }

    /**
     * Builds one E0.g_2 per index of the group, up to group.a entries, each paired with the target
     * and with support at the same index, so support needs at least group.a elements.
     */
    @Override
    public Y_2 e(int rendererIndex, V_2 group, int[] support) {
        n2.E_2 empty = n2.G_2.h;
        n2.q_2.c("initialCapacity", 4);
        Object[] tempArray = new Object[4];
        int count = group.a;
        int index = 0;
        int size = 0;
        while (index < count) {
            int maxSupport = support[index];
            E0.g_2 info = new E0.g_2(rendererIndex, group, index, (E0.j_2) this.target, maxSupport);
            int newSize = size + 1;
            // grow the backing array when it is full
            if (tempArray.length < newSize) {
                tempArray = Arrays.copyOf(tempArray, n2.A_2.e(tempArray.length, newSize));
            }
            tempArray[size] = info;
            index++;
            size = newSize;
        }
        // size, not tempArray.length, gives the count of filled slots; when group.a is 0 nothing
        // is added and size stays 0.
        return n2.G_2.g(size, tempArray);
    }

    /**
     * Routes an activity or permission result by kind to the screen or preference captured as
     * target.
     */
    @Override
    public void onActivityResult(Object item) {
        TwoStatePreference pref;
        int kind = this.kind;
        switch (kind) {
            case 9:
            {
                app.browser.QueueResult result = (app.browser.QueueResult) item;
                SelectionActivity selectionActivity = (SelectionActivity) this.target;
                selectionActivity.onQueueResult(result);
                break;
            }
            case 10:
            {
                // The Boolean is not used for branching: a PlaylistUriLoader for the activity is
                // started through c3.v_2.i either way.
                Boolean hasPermission = (Boolean) item;
                PlaylistOpenActivity activity = (PlaylistOpenActivity) this.target;
                int defaultIndex = PlaylistOpenActivity.DEFAULT_INDEX;
                PlaylistUriLoader playlistLoader = new PlaylistUriLoader(activity, null);
                c3.v_2.i(S_2.f(activity), null, playlistLoader, 3);
                break;
            }
            case 11:
            {
                Boolean result = (Boolean) item;
                LyricsFragment lyricsFragment = (LyricsFragment) this.target;
                // Granted results go straight to the view model; denied ones first show a long
                // toast from a string resource, then notify the view model.
                if (result.booleanValue()) {
                    lyricsFragment.getViewModel().onPermissionGranted();
                    break;
                } else {
                    Toast.makeText(lyricsFragment.W(), 2131820855, Toast.LENGTH_LONG).show();
                    lyricsFragment.getViewModel().onPermissionDenied();
                    break;
                }
            }
            case 12:
            {
                ActivityResult result = (ActivityResult) item;
                Float[] valueSteps = NowPlayingActivity.playbackSpeeds;
                NowPlayingActivity nowPlayingActivity = (NowPlayingActivity) this.target;
                // Only RESULT_OK recreates the activity; any other code leaves it untouched.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    androidx.core.app.ActivityCompat.recreate(nowPlayingActivity);
                }
                break;
            }
            case 13:
            {
                app.browser.QueueResult result = (app.browser.QueueResult) item;
                NowPlayingEditActivity nowPlayingEditActivity = (NowPlayingEditActivity) this.target;
                int requestNone = NowPlayingEditActivity.REQUEST_NONE;
                // The message appears only when both the result and its message are non-null.
                if ((result != null ? result.message : null) != null) {
                    String displayName = result.message;
                    Snackbar.make(((NowPlayingEditBinding) nowPlayingEditActivity.getBinding()).container, displayName, Snackbar.LENGTH_LONG).show();
                }
                break;
            }
            case 15:
            {
                app.browser.QueueResult result = (app.browser.QueueResult) item;
                SearchActivity searchActivity = (SearchActivity) this.target;
                int defaultSearchIndex = SearchActivity.DEFAULT_VALUE;
                // Same null-safe check as kind 13, but the snackbar is anchored to the search
                // screen's container.
                if ((result != null ? result.message : null) != null) {
                    String displayName = result.message;
                    Snackbar.make(((ActivitySearchBinding) searchActivity.getBinding()).container, displayName, Snackbar.LENGTH_LONG).show();
                }
                break;
            }
            default:
            {
                // A null item would throw on unboxing; otherwise the preference's checked state
                // mirrors the returned value.
                Boolean checked = (Boolean) item;
                pref = (TwoStatePreference) this.target;
                T2.h_2.c(pref);
                pref.setChecked(checked.booleanValue());
                break;
            }
        }
    }

    /**
     * Runs when a track ends: it schedules a recents update, sends a COMPLETE broadcast, drops the
     * saved position for the finished URI, then either restarts the track when repeatMode is 1 or
     * moves to the next one.
     */
    public void onPlaybackComplete() {
        kotlin.Lazy sharedHolder = PlaybackService.Companion;
        PlaybackService playbackService = (PlaybackService) this.target;
        playbackService.scheduleRecentsUpdate(false);
        playbackService.sendScrobbleBroadcast(PlaybackEvent.COMPLETE);
        PositionStore posStore = playbackService.getPositionManager();
        BasePlayback currentPlayer = playbackService.player;
        // When player is null, only T2.h_2.n("player") runs here and the rest of the method is
        // skipped.
        if (currentPlayer == null) {
            T2.h_2.n("player");
        } else {
            Uri uri = currentPlayer.getUri();
            String key = uri != null ? uri.toString() : null;
            // A null or empty key is skipped, so only a real URI string is removed from positions.
            if (!(key == null || key.length() == 0)) {
                posStore.positions.edit().remove(key).apply();
            }
            // repeatMode 1 seeks to 0 and plays again with Next(0, service), re-reading player
            // before each step.
            if (playbackService.repeatMode == 1) {
                BasePlayback basePlayback = playbackService.player;
                if (basePlayback != null) {
                    basePlayback.seekTo(0);
                    BasePlayback basePlayback2 = playbackService.player;
                    if (basePlayback2 != null) {
                        basePlayback2.play(new Next(0, playbackService));
                    } else {
                        T2.h_2.n("player");
                    }
                } else {
                    T2.h_2.n("player");
                }
            } else {
                PlaybackCallback callback = playbackService.callback;
                if (callback == null) {
                    T2.h_2.n("callback");
                    // If T2.h_2.n returns, throw null raises a NullPointerException, so the code
                    // below never sees a null callback.
                    throw null;
                }
                boolean paused = callback.paused;
                SleepTimer sleepTimer = playbackService.getSleepTimer();
                long sleepUntil = sleepTimer.sleepUntil;
                // the sleep timer has run out: stop after this track
                boolean expired = sleepUntil > 0L && sleepUntil <= SystemClock.elapsedRealtime();
                if (expired) {
                    // reschedule runs only on expiry, before the paused flag is updated.
                    sleepTimer.reschedule();
                }
                // Once paused, playback stays paused: paused = false with expired = true gives
                // true, and an earlier pause is never cleared here.
                callback.paused = expired | paused;
                PlaybackCallback callback2 = playbackService.callback;
                if (callback2 == null) {
                    T2.h_2.n("callback");
                    throw null;
                }
                // resume is the negation of the updated flag and is given both to switchToNext and
                // to the ResumeAfterCompletion callback.
                boolean resume = !callback2.paused;
                BasePlayback basePlayback3 = playbackService.player;
                if (basePlayback3 != null) {
                    basePlayback3.switchToNext(resume, true, new ResumeAfterCompletion(playbackService, resume)::invoke);
                } else {
                    T2.h_2.n("player");
                }
            }
        }
    }

    /**
     * Stores field b of insets.a_3.f(1) as the spacer's top inset, requests a relayout and returns
     * the insets unchanged.
     */
    @Override
    public P0_2 p(View view, P0_2 insets) {
        int defaultHeight = TopInsetSpacer.DEFAULT_HEIGHT;
        TopInsetSpacer spacer = (TopInsetSpacer) this.target;
        spacer.topInset = insets.a_3.f(1).b;
        spacer.requestLayout();
        return insets;
    }

    /**
     * Calls a() on the d0_2 target; kind is not used.
     */
    @Override
    public void q() {
        d0_2 resource = (d0_2) this.target;
        resource.a();
    }

    /**
     * Keeps only mediaLoadData; the other arguments are ignored, and kind 21 sends invoke to the
     * branch that copies its a into the listener's v.
     */
    public ActionDispatcher(y0.a_2 eventTime, D0.t_2 loadEventInfo, D0.y_2 mediaLoadData, IOException error, boolean wasCanceled) {
        this.kind = 21;
        this.target = mediaLoadData;
    }

    /**
     * Keeps only the error; kind 20 makes invoke store it into the listener's n field.
     */
    public ActionDispatcher(y0.a_2 eventTime, J_2 error) {
        this.kind = 20;
        this.target = error;
    }
}
