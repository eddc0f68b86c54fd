/*
 * Runs one of many small deferred tasks, picked by the integer kind given at construction, on
 * whatever thread or handler executes this Runnable. Each branch of run() casts the stored target
 * and payload to the types its task needs, so a kind paired with the wrong objects fails with a
 * ClassCastException. The tasks cover player internals (period creation, source info refresh,
 * playlist updates, message delivery), playback service intent actions and preference changes, UI
 * callbacks and analytics. The three fields are final and set once, and run() keeps no state
 * between calls, so one instance can be run more than once.
 */
package app.dispatch;

import mediasource.MediaPeriodState;
import mediasource.MediaPeriodId;

import metadata.SourceInfo;

import extractor.PlaceholderTimeline;
import extractor.SourceTimeline;

import font.FontCallback;

import refresh.Refreshable;

import functions.ResultCallback;

import T2.Intrinsics;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;

import androidx.media.AudioAttributesCompat;
import androidx.profileinstaller.ProfileInstallerInitializer;
import androidx.window.layout.WindowLayoutInfo;
import androidx.window.layout.w_2;

import app.dispatch2.ActionDispatcher;
import app.compat.CompatUtils;
import app.media.MediaItem;
import app.playback.BasePlayback;
import app.playback.MediaPlayerPlayback;
import app.playback.MediaSessionPlayer;
import app.playback.media.DeferredPost;
import app.playback.media.PlaybackCallback;
import app.playback.media.ServiceActionSupplier;
import audio.AudioUtils;

import feedback.MessageBar;

import updates.UpdateMessage;

import network.NetworkTypeCallback;

import fragments.FragmentOperation;
import fragments.FragmentTransition;

import profiles.DeferredInstallTask;
import androidx.core.os.HandlerCompat;

import calls.AnalyticsCall;

import app.databinding.ActivitySearchBinding;

import foreground.ForegroundCompat;

import playlist.PlaylistAdapter;

import common.AudioAttributes;
import common.Holder;
import common.Period;
import common.PeriodCallback;
import common.Timeline;

import androidx.media3.common.util.Util;
import util.Assertions;
import util.HandlerWrapper;
import util.ListenerSet;
import util.MessageHolder;
import util.NetworkTypeListener;

import player.ArrayTimeline;
import player.PeriodResolver;
import player.PeriodUpdate;
import player.PlaybackException;
import player.PlaybackHandler;
import player.PlayerBridge;
import player.PlayerHolder;
import player.PlayerInternal;
import player.PlayerMessage;
import player.PlaylistItem;

import analytics.EventAction;
import analytics.EventDispatcher;
import analytics.EventTime;

import audiorenderer.EventListener;
import audiorenderer.ListenerCall;
import audiorenderer.Owner;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import net.gartanix.foldplay.playback.FileOpenActivity;
import net.gartanix.foldplay.playback.service.DummyActivity;
import net.gartanix.foldplay.playback.service.MediaBtnReceiver;
import net.gartanix.foldplay.playback.service.PlaybackService;
import net.gartanix.foldplay.search.SearchActivity;

import android.support.v4.media.session.O_2;
import android.support.v4.media.session.u_2;

/** Deferred task; {@link #kind} selects which of the bundled tasks runs. */
public final class DispatchRunnable implements Runnable {
    /**
     * Chooses the branch of run(); kinds 0 to 20 and 24 have their own branches, and every other
     * value falls to the default branch.
     */
    public final int kind;
    /**
     * The object the task acts on; its expected type depends on kind, for example a
     * PlaybackService for kinds 14 and 15 or an Intent for kind 13.
     */
    public final Object target;
    /**
     * The task's argument; may be null only for kinds that never read it, such as kind 24 and kind
     * 15's sibling branches that read only target.
     */
    public final Object payload;

    /**
     * Full form taking target first, then kind, then payload; the two-argument constructor
     * delegates here with a null payload.
     */
    public DispatchRunnable(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /** The (kind, target) form: kind 24 is the playback settings' engine switch. */
    public DispatchRunnable(int kind, Object target) {
        this(target, kind, null);
    }

    @Override
    public final void run() {
        // Shared locals used by several branches: positionUs starts at the sentinel that kinds 1
        // and 18 compare durations and positions against, fallbackValue is the value kind 11
        // passes when no period index resolves, and flag starts at 1 and is cleared by kind 18
        // when no position discontinuity is needed.
        long positionUs = -9223372036854775807L;
        int fallbackValue = 2;
        boolean unknownDuration = false;
        int flag = 1;
        switch (kind) {
            // Creates a media period for a pending request, but only while the manager still has a
            // nonzero count and the request has not been released, so a late run after release
            // does nothing.
            case 0: {
                PendingPeriod pending = (PendingPeriod) target;
                PeriodManager manager = pending.manager;
                if (manager.count != 0 && !pending.released) {
                    Looper looper = manager.looper;
                    // getClass() throws NullPointerException if the manager has no looper, before
                    // createPeriod is reached.
                    looper.getClass();
                    pending.period = manager.createPeriod(
                            looper,
                            pending.index,
                            (PeriodCallback) payload,
                            false);
                    // The request is recorded in the manager's pending list only after its period
                    // has been created, so every entry in that list carries a period.
                    manager.pending.add(pending);
                }
                return;
            }
            // Applies a newly refreshed source timeline to the pending media period state and then
            // either notifies its listener or refreshes it.
            case 1: {
                MediaPeriodState pending = (MediaPeriodState) target;
                SourceInfo sourceInfo = pending.sourceInfo;
                SourceTimeline sourceTimeline = (SourceTimeline) payload;
                // With no source info the real timeline is kept; once source info exists a
                // placeholder timeline built from the sentinel value replaces it. The duration is
                // still read from the real timeline either way.
                pending.timeline = sourceInfo == null
                        ? sourceTimeline
                        : new PlaceholderTimeline(-9223372036854775807L);
                pending.durationUs = sourceTimeline.getDurationUs();
                // Duration counts as unknown only when the state does not already have a duration
                // and the timeline reports the sentinel; for example hasDuration false with the
                // sentinel duration gives unknownDuration true and state 7, while any real
                // duration gives state 1.
                if (!pending.hasDuration
                        && sourceTimeline.getDurationUs() == -9223372036854775807L) unknownDuration = true;
                pending.unknownDuration = unknownDuration;
                pending.state = unknownDuration ? 7 : flag;
                // A prepared state passes duration, live flag and unknown flag straight to its
                // listener; an unprepared one calls refresh() instead and the listener is not
                // called here.
                if (pending.prepared) {
                    long durationUs = pending.durationUs;
                    boolean isLive = sourceTimeline.isLive();
                    boolean unknown = pending.unknownDuration;
                    pending.listener.onSourceInfoRefreshed(durationUs, isLive, unknown);
                } else pending.refresh();
                return;
            }
            // Hands the retrieved Typeface in payload to the font callback in target.
            case 2:
                ((FontCallback) target).onFontRetrieved((Typeface) payload);
                return;
            case 3: {
                // Forwards the new WindowLayoutInfo in payload through pending.c's accept method.
                w_2 pending = (w_2) target;
                Intrinsics.checkNotNullParameter("this$0", pending);
                WindowLayoutInfo newLayoutInfo = (WindowLayoutInfo) payload;
                Intrinsics.checkNotNullParameter("$newLayoutInfo", newLayoutInfo);
                pending.c.accept(newLayoutInfo);
                return;
            }
            case 4: {
                // Marks the fragment transition complete first, then logs at verbose level (2)
                // only when the FragmentManager tag allows it, so the string is not built
                // otherwise.
                Refreshable pending = (FragmentTransition) target;
                Intrinsics.checkNotNullParameter("$transitionInfo", pending);
                FragmentOperation operation = (FragmentOperation) payload;
                Intrinsics.checkNotNullParameter("$operation", operation);
                pending.complete();
                if (Log.isLoggable("FragmentManager", 2)) {
                    Log.v("FragmentManager", "Transition for operation " + operation + " has completed");
                }
                return;
            }
            // Schedules a DeferredInstallTask for the Context in payload on a main-looper handler.
            case 5: {
                ((ProfileInstallerInitializer) target).getClass();
                // On API 28 and later the handler comes from HandlerCompat.createAsync; older
                // versions get a plain main-looper Handler.
                Handler handler = Build.VERSION.SDK_INT >= 28
                        ? HandlerCompat.createAsync(Looper.getMainLooper())
                        : new Handler(Looper.getMainLooper());
                // Math.max(1000, 1) is 1000, so nextInt is between 0 and 999 and the task runs
                // between 5000 and 5999 ms later; for example a draw of 250 gives a 5250 ms delay.
                int nextInt = new Random().nextInt(Math.max(1000, 1));
                handler.postDelayed(
                        new DeferredInstallTask((Context) payload, 0),
                        nextInt + 5000);
                return;
            }
            // Replaces the adapter's items with the list in target and resets selection; a null
            // list leaves both items and selection unchanged.
            case 6: {
                PlaylistAdapter adapter = (PlaylistAdapter) payload;
                Intrinsics.checkNotNullParameter("this$0", adapter);
                List list = (List) target;
                if (list != null) {
                    adapter.items = list;
                    int size = list.size();
                    // The selection array always matches the new list's size, one entry per item,
                    // all unselected; a 3-item list gives [false, false, false].
                    boolean[] selection = new boolean[size];
                    for (int i = 0; i < size; i++) {
                        selection[i] = false;
                    }
                    adapter.selected = selection;
                }
                return;
            }
            // Builds a MediaItem from the file path string in payload and asks the activity to
            // play it.
            case 7: {
                int defaultValue = FileOpenActivity.defaultValue;
                FileOpenActivity activity = (FileOpenActivity) target;
                Intrinsics.checkNotNullParameter("this$0", activity);
                activity.playItem(CompatUtils.createFromFile(new File((String) payload)));
                return;
            }
            // Same as kind 7, but the payload is already a MediaItem, so no file lookup happens.
            case 8: {
                int defaultValue = FileOpenActivity.defaultValue;
                FileOpenActivity activity = (FileOpenActivity) target;
                Intrinsics.checkNotNullParameter("this$0", activity);
                MediaItem storageFile = (MediaItem) payload;
                Intrinsics.checkNotNullParameter("$storageFile", storageFile);
                activity.playItem(storageFile);
                return;
            }
            // Puts the playback service into the foreground with the notification in payload
            // through ForegroundCompat.
            case 9: {
                PlaybackService service = (PlaybackService) target;
                Intrinsics.checkNotNullParameter("$this_startMediaForegroundCompat", service);
                Notification notification = (Notification) payload;
                Intrinsics.checkNotNullParameter("$notification", notification);
                ForegroundCompat.startForeground(service, notification);
                return;
            }
            // Reads the current network type from the listener in target and reports it to the
            // callback in payload.
            case 10: {
                int networkType = ((NetworkTypeListener) target).getNetworkType();
                ((NetworkTypeCallback) payload).onNetworkTypeChanged(networkType);
                return;
            }
            // Configures a freshly built internal player for the media session player in payload:
            // clears pending seeks and the shuffle flag, applies repeat mode and audio attributes,
            // resolves the current period, prepares the media sources and sets the locks. Each
            // step calls checkThread() first.
            case 11: {
                PlayerHolder holder = (PlayerHolder) target;
                Intrinsics.checkNotNullParameter("$this_apply", holder);
                MediaSessionPlayer sessionPlayer = (MediaSessionPlayer) payload;
                Intrinsics.checkNotNullParameter("this$0", sessionPlayer);
                PlayerInternal playerInternal = (PlayerInternal) holder;
                playerInternal.checkThread();
                int pendingSeeks = playerInternal.pendingSeekCount;
                PlaybackHandler playbackHandler = playerInternal.playbackHandler;
                ListenerSet listeners = playerInternal.listeners;
                // A nonzero pending seek count is reset to 0 and announced to the playback thread
                // as message 11, then listeners get event 8 and are flushed; with a zero count
                // nothing is sent.
                if (pendingSeeks != 0) {
                    playerInternal.pendingSeekCount = 0;
                    HandlerWrapper wrapper = playbackHandler.wrapper;
                    wrapper.getClass();
                    MessageHolder message = HandlerWrapper.obtain();
                    message.message = wrapper.handler.obtainMessage(
                            11,
                            0,
                            0);
                    message.sendToTarget();
                    // Events are queued with sendEvent and only delivered by flushEvents, so
                    // listeners see them after notifyListeners has run.
                    listeners.sendEvent(8, new SimpleEvent(14));
                    playerInternal.notifyListeners();
                    listeners.flushEvents();
                }
                playerInternal.checkThread();
                // The shuffle flag follows the same pattern as the seek count, using message 12
                // and event 9, and is cleared before the message is sent.
                if (playerInternal.pendingShuffleFlag) {
                    playerInternal.pendingShuffleFlag = false;
                    HandlerWrapper wrapper = playbackHandler.wrapper;
                    wrapper.getClass();
                    MessageHolder message = HandlerWrapper.obtain();
                    message.message = wrapper.handler.obtainMessage(
                            12,
                            0,
                            0);
                    message.sendToTarget();
                    listeners.sendEvent(9, new SimpleEvent(15));
                    playerInternal.notifyListeners();
                    listeners.flushEvents();
                }
                // Repeat mode is copied from the session player before the audio attributes are
                // applied.
                playerInternal.setRepeatEnabled(sessionPlayer.repeatEnabled);
                // Attributes built with argument 2 are compared to the current ones; only a change
                // stores them, sends them to the renderers and queues event 20, so repeating this
                // task with equal attributes sends nothing.
                AudioAttributes attributes = new AudioAttributes(2);
                playerInternal.checkThread();
                // A released player skips all attribute and period work below.
                if (!playerInternal.released) {
                    if (!Util.areEqual(playerInternal.audioAttributes, attributes)) {
                        playerInternal.audioAttributes = attributes;
                        playerInternal.sendRendererMessage(
                                1,
                                3,
                                attributes);
                        listeners.sendEvent(20, new ActionDispatcher(17, attributes));
                    }
                    // The period resolver is reset before the analytics collector hears of the
                    // attributes and before a period index is resolved, so resolution starts from
                    // a cleared resolver.
                    PeriodResolver resolver = playerInternal.periodResolver;
                    resolver.reset(null);
                    playerInternal.analyticsCollector.onAudioAttributesChanged(attributes);
                    boolean shouldPlay = playerInternal.shouldPlayWhenReady();
                    int periodIndex = resolver.resolvePeriodIndex(
                            playerInternal.getCurrentWindowIndex(),
                            shouldPlay);
                    // When the resolver returns a real index the second argument is 1; when it
                    // returns -1 the fallback value 2 is passed.
                    playerInternal.updateCurrentPeriod(
                            periodIndex,
                            periodIndex != -1 ? 1 : fallbackValue,
                            shouldPlay);
                    listeners.flushEvents();
                }
                playerInternal.checkThread();
                // Media sources are prepared only when the player has not been released by the
                // time this line runs.
                if (!playerInternal.released) playerInternal.mediaSourceList.prepare();
                playerInternal.checkThread();
                // Wake lock handling is switched on and wifi lock handling off on every run of
                // this branch.
                playerInternal.wakeLockManager.setEnabled(true);
                playerInternal.wifiLockManager.setEnabled(false);
                return;
            }
            // Passes the playback's nextPrepared value to the result callback in target.
            case 12: {
                ResultCallback callback = (ResultCallback) target;
                MediaPlayerPlayback playback = (MediaPlayerPlayback) payload;
                Intrinsics.checkNotNullParameter("$listener", callback);
                Intrinsics.checkNotNullParameter("this$0", playback);
                callback.invoke(playback.nextPrepared);
                return;
            }
            // Handles one command Intent for the playback service in payload; actions not listed
            // below, and a null action, do nothing except the idle timer check at the end.
            case 13: {
                kotlin.Lazy playbackHandle = PlaybackService.Companion;
                PlaybackService service = (PlaybackService) payload;
                Intrinsics.checkNotNullParameter("this$0", service);
                Intent intent = (Intent) target;
                String action = intent.getAction();
                // The switch is on String.hashCode of the action, and each case compares the full
                // string with equals, so a different action whose hash collides simply breaks out.
                if (action != null) switch (action.hashCode()) {
                    case -2060617269: {
                        if (!action.equals("force_previous")) break;
                        PlaybackCallback callback = service.callback;
                        // A service whose callback was never set throws here rather than ignoring
                        // the action; the same holds for every callback branch below.
                        if (callback != null) {
                            callback.playPreviousTrack();
                            break;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("callback");
                            throw null;
                        }
                    }
                    case -1975475457: {
                        if (!action.equals("sleep_timer_timeout")) break;
                        PlaybackCallback callback = service.callback;
                        if (callback != null) {
                            callback.playWithCallback(new ServiceActionSupplier(0, service));
                            break;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("callback");
                            throw null;
                        }
                    }
                    case -1273775369: {
                        if (!action.equals("previous")) break;
                        PlaybackCallback callback = service.callback;
                        if (callback != null) {
                            callback.onSkipToPrevious();
                            break;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("callback");
                            throw null;
                        }
                    }
                    // Both queue actions call service methods directly without going through the
                    // callback.
                    case -1244625761:
                        if (!action.equals("clear_queue")) break;
                        service.stopPlayback();
                        break;
                    case -351056169:
                        if (!action.equals("remove_from_queue")) break;
                        service.togglePlayPause();
                        break;
                    case -318370553:
                        if (!action.equals("prepare")) break;
                        service.updateSession();
                        break;
                    // Opens the equalizer screen through DummyActivity, passing the service's
                    // audio session id as the standard AUDIO_SESSION extra.
                    case 3244: {
                        if (!action.equals("eq")) break;
                        int dummyCode = DummyActivity.code;
                        Context applicationContext = service.getApplicationContext();
                        Intrinsics.checkNotNullExpressionValue("getApplicationContext(...)", applicationContext);
                        int audioSessionId = service.audioSessionId;
                        // FLAG_ACTIVITY_NEW_TASK is required because the
                        // activity is started from the application context rather than from an
                        // activity.
                        Intent intent2 = new Intent(applicationContext, DummyActivity.class)
                                .setAction("eq")
                                .putExtra("android.media.extra.AUDIO_SESSION", audioSessionId)
                                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        Intrinsics.checkNotNullExpressionValue("setFlags(...)", intent2);
                        applicationContext.startActivity(intent2);
                        break;
                    }
                    case 3264: {
                        if (!action.equals("ff")) break;
                        PlaybackCallback callback = service.callback;
                        if (callback != null) {
                            callback.onFastForward();
                            break;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("callback");
                            throw null;
                        }
                    }
                    case 3653: {
                        if (!action.equals("rw")) break;
                        PlaybackCallback callback = service.callback;
                        if (callback != null) {
                            callback.onRewind();
                            break;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("callback");
                            throw null;
                        }
                    }
                    case 3377907: {
                        if (!action.equals("next")) break;
                        PlaybackCallback callback = service.callback;
                        if (callback != null) {
                            callback.onSkipToNext();
                            break;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("callback");
                            throw null;
                        }
                    }
                    // Clears the callback's paused flag before onPlay and refreshes the session
                    // queue items afterwards; start_playing below repeats this sequence.
                    case 3443508: {
                        if (!action.equals("play")) break;
                        PlaybackCallback playCallback = service.callback;
                        if (playCallback != null) {
                            playCallback.paused = false;
                            playCallback.onPlay();
                            service.updateQueueItems();
                            break;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("callback");
                            throw null;
                        }
                    }
                    case 3540994: {
                        if (!action.equals("stop")) break;
                        PlaybackCallback callback = service.callback;
                        if (callback != null) {
                            callback.onStop();
                            break;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("callback");
                            throw null;
                        }
                    }
                    case 106440182: {
                        if (!action.equals("pause")) break;
                        PlaybackCallback callback = service.callback;
                        if (callback != null) {
                            callback.playWithCallback(null);
                            break;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("callback");
                            throw null;
                        }
                    }
                    // Stops playback, then starts the app's launch activity in a fresh task and
                    // ends the process with exit(0); nothing after exit runs.
                    case 803973105: {
                        if (!action.equals("restart_app")) break;
                        PlaybackCallback callback = service.callback;
                        if (callback != null) {
                            callback.onStop();
                            AudioAttributesCompat defaultAttributes = AudioUtils.DEFAULT_ATTRIBUTES;
                            Intent launchIntentForPackage = service.getPackageManager()
                                    .getLaunchIntentForPackage(service.getPackageName());
                            // The launch intent must exist; a package without one fails here
                            // before any restart is attempted.
                            Intrinsics.checkNotNull(launchIntentForPackage);
                            // makeRestartActivityTask builds an intent that clears the existing
                            // task and starts the launch component as its root, and setPackage
                            // limits it to this app.
                            Intent restartIntent = Intent.makeRestartActivityTask(launchIntentForPackage.getComponent());
                            restartIntent.setPackage(service.getPackageName());
                            service.startActivity(restartIntent);
                            Runtime.getRuntime().exit(0);
                            break;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("callback");
                            throw null;
                        }
                    }
                    // Starts playback only when the queue has items and the player is not already
                    // playing; an empty queue or a playing player leaves everything unchanged.
                    case 1927133521: {
                        if (!action.equals("start_playing")) break;
                        if (!service.getQueue().queue.isEmpty()) {
                            BasePlayback player = service.player;
                            if (player == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("player");
                                throw null;
                            }
                            if (!player.isPlaying()) {
                                PlaybackCallback callback = service.callback;
                                if (callback != null) {
                                    callback.paused = false;
                                    callback.onPlay();
                                    service.updateQueueItems();
                                    break;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("callback");
                                    throw null;
                                }
                            }
                            break;
                        }
                        break;
                    }
                    // Refreshes the session first, then forwards the KEY_EVENT extra to the
                    // session's implementation object.
                    case 1997055314: {
                        if (!action.equals("android.intent.action.MEDIA_BUTTON")) break;
                        service.updateSession();
                        O_2 session = service.session;
                        if (session != null) {
                            int requestCode = MediaBtnReceiver.requestCode;
                            // Only an intent that still carries the media button action and a
                            // KEY_EVENT extra is forwarded; without the extra the branch ends
                            // quietly.
                            if ("android.intent.action.MEDIA_BUTTON".equals(intent.getAction()) && intent.hasExtra("android.intent.extra.KEY_EVENT")) {
                                KeyEvent parcelableExtra = (KeyEvent) intent.getParcelableExtra("android.intent.extra.KEY_EVENT");
                                u_2 sessionImpl = (u_2) session.i_2;
                                // An extra that is present but holds null is rejected with an
                                // IllegalArgumentException.
                                if (parcelableExtra == null) {
                                    sessionImpl.getClass();
                                    throw new IllegalArgumentException("KeyEvent may not be null");
                                }
                                sessionImpl.a.j(parcelableExtra);
                            }
                            break;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("session");
                            throw null;
                        }
                    }
                }
                // Checked after every action, including unknown or null ones, so any command
                // intent can reschedule the sleep timer.
                if (intent.getBooleanExtra("start_idle_timer", false)) {
                    service.getSleepTimer().reschedule();
                }
                return;
            }
            // Reapplies playback after a mode change; payload is the previous mode and the
            // player's playing state is read before anything is stopped.
            case 14: {
                kotlin.Lazy playbackHandle = PlaybackService.Companion;
                PlaybackService service = (PlaybackService) target;
                Intrinsics.checkNotNullParameter("this$0", service);
                String previousMode = (String) payload;
                Intrinsics.checkNotNullParameter("$previousMode", previousMode);
                BasePlayback player = service.player;
                if (player == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("player");
                    throw null;
                }
                boolean wasPlaying = player.isPlaying();
                // Leaving the off mode stops the callback and plays again only if the player was
                // playing before the stop.
                if (previousMode.equals("off")) {
                    PlaybackCallback callback = service.callback;
                    if (callback == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("callback");
                        throw null;
                    }
                    callback.onStop();
                    if (wasPlaying) {
                        PlaybackCallback callback2 = service.callback;
                        if (callback2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("callback");
                            throw null;
                        }
                        callback2.onPlay();
                    }
                } else {
                    // For any other previous mode the callback plays through playWithCallback,
                    // with a DeferredPost carrying wasPlaying and the service.
                    PlaybackCallback callback = service.callback;
                    if (callback == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("callback");
                        throw null;
                    }
                    callback.playWithCallback(new DeferredPost(wasPlaying, service, 0));
                }
                return;
            }
            // Passes the skip_silence preference, false when absent, to the player; the player
            // must already be set or this throws.
            case 15: {
                kotlin.Lazy playbackHandle = PlaybackService.Companion;
                PlaybackService service = (PlaybackService) target;
                Intrinsics.checkNotNullParameter("this$0", service);
                BasePlayback player = service.player;
                if (player == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("player");
                    throw null;
                }
                player.setOption(((SharedPreferences) payload).getBoolean("skip_silence", false));
                return;
            }
            // Starts the service for the intent from the application context; any exception from
            // startService is caught and discarded, so the caller never sees a failure.
            case 16: {
                Context context = (Context) target;
                Intrinsics.checkNotNullParameter("$context", context);
                Intent intent = (Intent) payload;
                Intrinsics.checkNotNullParameter("$intent", intent);
                try {
                    context.getApplicationContext().startService(intent);
                } catch (Exception ignored) {
                    // ignored
                }
                return;
            }
            // Shows a message bar on the search screen's root view using a plural resource.
            case 17: {
                int defaultSearchIndex = SearchActivity.DEFAULT_VALUE;
                SearchActivity activity = (SearchActivity) target;
                ActivitySearchBinding binding = (ActivitySearchBinding) activity.getBinding();
                // The quantity is 1 and the payload string is the single format argument.
                String quantityString = activity.getResources().getQuantityString(
                        2131755010,
                        1,
                        1,
                        (String) payload);
                MessageBar.make(binding.rootView, quantityString).show();
                return;
            }
            case 24: {
                // The playback engine setting changed: the app restarts so the service builds the
                // other player.
                Context context = ((androidx.fragment.app.Fragment) target).requireContext();
                // Sends the restart_app action, which kind 13 handles by stopping playback and
                // restarting the process.
                d0.ActionIntents.sendAction(context, "restart_app", false);
                return;
            }
            // Applies a queued player update once no more updates are pending, computing whether a
            // position discontinuity is needed and from which position.
            case 18: {
                PlayerInternal playerInternal = (PlayerInternal) target;
                UpdateMessage update = (UpdateMessage) payload;
                // The pending count is lowered by the update's delta and the result kept; for
                // example a count of 3 with a delta of 2 leaves 1 and defers everything, and a
                // later delta of 1 reaches 0 and applies.
                int remaining = playerInternal.pendingOperationCount -= update.pendingDelta;
                // A reset request from any update is kept in the player even when the count has
                // not reached 0, so an earlier update's reset still counts when the last one
                // applies.
                if (update.resetPosition) {
                    playerInternal.resetPositionUs = update.resetPositionUs;
                    playerInternal.pendingReset = true;
                }
                if (remaining == 0) {
                    Timeline timeline = ((PeriodUpdate) update.payload).timeline;
                    // Going from a non-empty to an empty timeline discards any pending seek
                    // target: window index -1 and position 0.
                    if (!playerInternal.playbackInfo.timeline.isEmpty()
                            && timeline.isEmpty()) {
                        playerInternal.pendingWindowIndex = -1;
                        playerInternal.pendingPositionUs = 0L;
                    }
                    // Each period of a non-empty timeline is assigned to the playlist item at the
                    // same index, and the sizes must match or checkState throws before any item
                    // changes.
                    if (!timeline.isEmpty()) {
                        List list = Arrays.asList(((ArrayTimeline) timeline).periods);
                        Assertions.checkState(list.size() == playerInternal.playlist.size());
                        for (int i = 0; i < list.size(); i++) {
                            ((PlaylistItem) playerInternal.playlist.get(i)).timeline = (Timeline) list.get(i);
                        }
                    }
                    // Without a pending reset there is no discontinuity and the position stays at
                    // the sentinel.
                    if (playerInternal.pendingReset) {
                        // Same period id and same position as the current playback info means
                        // nothing moved, so flag is cleared and no discontinuity is reported.
                        if ((((PeriodUpdate) update.payload).periodId.equals(
                                playerInternal.playbackInfo.periodId)
                                && ((PeriodUpdate) update.payload).positionUs == playerInternal.playbackInfo.positionUs)) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            // For an empty timeline or an ad period the update's own position is
                            // used unchanged; otherwise it is converted to a window position
                            // below.
                            if (timeline.isEmpty()
                                    || ((PeriodUpdate) update.payload).periodId.isAdPeriod()) {
                                positionUs = ((PeriodUpdate) update.payload).positionUs;
                            } else {
                                PeriodUpdate periodUpdate = (PeriodUpdate) update.payload;
                                MediaPeriodId periodId = periodUpdate.periodId;
                                long periodPositionUs = periodUpdate.positionUs;
                                Object periodUid = periodId.periodUid;
                                Period period = playerInternal.period;
                                timeline.getPeriodByUid(periodUid, period);
                                // The window-relative position is the update's position plus the
                                // period's positionInWindowUs. For example, a position of 2,000,000 us in
                                // a period whose positionInWindowUs is 500,000 gives 2,500,000 us. The
                                // shared period object is overwritten by getPeriodByUid first.
                                positionUs = periodPositionUs + period.positionInWindowUs;
                            }
                        }
                    } else {
                        positionUs = -9223372036854775807L;
                        flag = 0;
                    }
                    // The reset request is cleared before applyUpdate, so it applies to this
                    // update only.
                    playerInternal.pendingReset = false;
                    // Arguments carry the update, reason 1, whether a discontinuity happened, the
                    // stored reset position and the computed window position.
                    playerInternal.applyUpdate(
                            (PeriodUpdate) update.payload,
                            1,
                            flag != 0,
                            playerInternal.resetPositionUs,
                            positionUs,
                            -1,
                            false);
                }
                return;
            }
            // Delivers a player message to its target on the current thread.
            case 19: {
                PlayerMessage message = (PlayerMessage) payload;
                ((PlaybackHandler) target).getClass();
                try {
                    if (false) throw (PlaybackException) null;
                    synchronized (message) {
                    }
                    // markProcessed(true) is in finally, so the message is marked processed even
                    // when handleMessage throws.
                    try {
                        message.target.handleMessage(message.type, message.data);
                    } finally {
                        message.markProcessed(true);
                    }
                    return;
                } catch (PlaybackException exception) {
                    // A PlaybackException from delivery is logged and rethrown wrapped in a
                    // RuntimeException.
                    Assertions.logError("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", exception);
                    throw new RuntimeException(exception);
                }
            }
            // Reports the payload string to the player's analytics as event 1012.
            case 20: {
                AnalyticsCall holder = (AnalyticsCall) target;
                holder.getClass();
                int sdkInt = Util.SDK_INT;
                EventDispatcher analytics =
                        ((PlayerBridge) holder.bridge).player.analytics;
                // One event time is created and used both as the event's time and inside the
                // EventAction, so both share the same timestamp.
                EventTime eventTime = analytics.createEventTime();
                analytics.sendEvent(eventTime, 1012, new EventAction(
                        eventTime, (String) payload, 17));
                return;
            }
            // Every kind without its own branch (21 to 23 and any other unlisted value) posts a
            // ListenerCall for the payload's listener to the owner's handler.
            default: {
                AnalyticsCall holder = ((Owner) ((Holder) target).owner).analyticsCall;
                Handler handler = (Handler) holder.handler;
                // With no handler the call is dropped and the listener is not notified.
                if (handler != null) {
                    handler.post(new ListenerCall(holder, (EventListener) payload, 1));
                }
                return;
            }
        }
    }
}
