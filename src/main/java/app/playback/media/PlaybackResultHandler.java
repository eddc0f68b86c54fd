/*
 * Result callback handed to player operations; its kind decides what the service does once the
 * operation reports back. Kinds 0 to 3 receive an Exception that is null on success. In kinds 0
 * and 3, a failure increments retryCount and calls handlePlaybackError. Success in those kinds
 * updates effects, the saved last song, the foreground notification, scrobble broadcasts, widgets
 * and the sensor listener. Kind 3 chains kind 1 through the player's play call. Any other kind
 * receives a Boolean and either advances the queue or moves to the next song.
 */
package app.playback.media;

import android.app.Notification;
import android.os.Build;
import android.service.notification.StatusBarNotification;

import androidx.core.app.ServiceCompat;

import app.media.MediaItem;
import app.playback.BasePlayback;
import audio.AudioUtils;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import functions.ResultCallback;
import T2.Intrinsics;
import net.gartanix.foldplay.playback.service.PlaybackService;

public final class PlaybackResultHandler implements ResultCallback {
    /**
     * Kind 1 is the callback that kind 3 passes to play. Kinds 0 to 3 cast the result to
     * Exception; any other value casts it to Boolean.
     */
    public final int kind;

    public final PlaybackService service;
    public final PlaybackCallback callback;

    public PlaybackResultHandler(int kind, PlaybackService playbackService, PlaybackCallback playbackCallback) {
        this.kind = kind;
        this.service = playbackService;
        this.callback = playbackCallback;
    }

    @Override
    public final Object invoke(Object result) {
        Unit unit = Unit.INSTANCE;
        PlaybackCallback playbackCallback = this.callback;
        PlaybackService playbackService = this.service;
        switch (kind) {
            case 0:
                Exception exc = (Exception) result;
                Intrinsics.f("this$0", playbackService);
                Intrinsics.f("this$1", playbackCallback);
                kotlin.Lazy companion = PlaybackService.Companion;
                // This call comes before the result is checked, so it also runs when the play call
                // failed.
                playbackService.scheduleRecentsUpdate(true);
                if (exc != null) {
                    // retryCount is raised before handlePlaybackError runs.
                    playbackService.retryCount++;
                    PlaybackService.handlePlaybackError(playbackService);
                } else {
                    playbackCallback.startAudioEffectSession(true);
                    MediaItem currentSong = playbackService.getQueue().getCurrentSong();
                    if (currentSong != null) {
                        playbackService.getPositionManager().saveLastSong(currentSong);
                    }
                    playbackCallback.paused = false;
                    NotificationHelper notificationHelper = playbackService.getNotificationHelper();
                    boolean isPlayingNoisyRegistered = playbackService.isPlayingNoisyRegistered;
                    BasePlayback basePlayback = playbackService.player;
                    if (basePlayback == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("player");
                        throw null;
                    }
                    // The same Notification object starts the foreground service and is posted
                    // under id 335, so the shown notification matches the foreground one.
                    Notification buildNotification = notificationHelper.buildNotification(true, isPlayingNoisyRegistered, basePlayback);
                    AudioUtils.startForegroundCompat(playbackService, buildNotification);
                    playbackService.getNotificationHelper().notificationManager.notify(335, buildNotification);
                    playbackService.sendScrobbleBroadcast(PlaybackEvent.RESUME);
                    playbackService.updateWidgets(true);
                    SensorListener sensorListener = playbackService.sensorListener;
                    if (sensorListener != null) {
                        // The sensor listener must be set. If it is not, the exception is thrown
                        // after the notification and broadcast work has already run, and the
                        // next-player and auto-save scheduling is skipped.
                        sensorListener.startListening();
                        playbackService.scheduleNextPlayer();
                        playbackService.scheduleAutoSave();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("sensorListener");
                        throw null;
                    }
                }
                return unit;
            case 1:
                Exception exc2 = (Exception) result;
                Intrinsics.f("this$0", playbackService);
                Intrinsics.f("this$1", playbackCallback);
                kotlin.Lazy companion2 = PlaybackService.Companion;
                // Kind 1 never inspects its Exception result, so these steps run whatever the play
                // call reported.
                playbackService.scheduleRecentsUpdate(true);
                playbackCallback.startAudioEffectSession(true);
                MediaItem currentSong2 = playbackService.getQueue().getCurrentSong();
                if (currentSong2 != null) {
                    playbackService.getPositionManager().saveLastSong(currentSong2);
                }
                NotificationHelper notificationHelper2 = playbackService.getNotificationHelper();
                // paused is read before it is cleared, so the notification and the widgets below
                // reflect the state before this play call. The flag is only reset to false near
                // the end.
                boolean playing = !playbackCallback.paused;
                boolean isPlayingNoisyRegistered2 = playbackService.isPlayingNoisyRegistered;
                BasePlayback basePlayback2 = playbackService.player;
                if (basePlayback2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("player");
                    throw null;
                }
                AudioUtils.startForegroundCompat(playbackService, notificationHelper2.buildNotification(playing, isPlayingNoisyRegistered2, basePlayback2));
                playbackService.sendScrobbleBroadcast(PlaybackEvent.START);
                SensorListener sensorListener2 = playbackService.sensorListener;
                if (sensorListener2 != null) {
                    sensorListener2.startListening();
                    playbackService.scheduleNextPlayer();
                    playbackService.updateWidgets(!playbackCallback.paused);
                    playbackCallback.paused = false;
                    playbackService.scheduleAutoSave();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("sensorListener");
                    throw null;
                }
                return unit;
            case 2:
                Exception exc3 = (Exception) result;
                Intrinsics.f("this$0", playbackService);
                Intrinsics.f("this$1", playbackCallback);
                // Kind 2 acts only on success: retries are reset and playback resumes with focus.
                // A failure is ignored here.
                if (exc3 == null) {
                    playbackService.retryCount = 0;
                    playbackCallback.resumeWithFocus();
                }
                return unit;
            case 3:
                Exception exc4 = (Exception) result;
                Intrinsics.f("this$0", playbackService);
                Intrinsics.f("this$1", playbackCallback);
                if (exc4 != null) {
                    playbackService.retryCount++;
                    PlaybackService.handlePlaybackError(playbackService);
                } else {
                    playbackService.retryCount = 0;
                    // Nothing further happens unless requestFocus returns 1.
                    if (playbackCallback.requestFocus() == 1) {
                        PositionStore positionManager = playbackService.getPositionManager();
                        BasePlayback basePlayback3 = playbackService.player;
                        if (basePlayback3 != null) {
                            // The resume position comes from the position store for the current
                            // player; false is passed as its second argument.
                            int resumePosition = positionManager.getResumePosition(basePlayback3, false);
                            if (!playbackCallback.paused) {
                                // When not paused, playback starts seekOffset earlier, and the
                                // queue position is clamped at 0. Example: a resume position of
                                // 3000 with an offset of 5000 stores 0.
                                playbackService.getQueue().setPosition(Math.max((long) resumePosition - playbackService.seekOffset, 0L), null);
                                BasePlayback basePlayback4 = playbackService.player;
                                if (basePlayback4 != null) {
                                    basePlayback4.seekTo(resumePosition - playbackService.seekOffset);
                                    BasePlayback basePlayback5 = playbackService.player;
                                    if (basePlayback5 != null) {
                                        // Play is chained with kind 1, which does the effect,
                                        // notification, scrobble START and scheduling work once
                                        // play reports back.
                                        basePlayback5.play(new PlaybackResultHandler(1, playbackService, playbackCallback));
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("player");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("player");
                                    throw null;
                                }
                            } else {
                                // In this branch paused is true, so the player only seeks to the
                                // exact saved position. startAudioEffectSession and the
                                // notification below both get false as their playing state.
                                playbackService.getQueue().setPosition(resumePosition, null);
                                BasePlayback basePlayback6 = playbackService.player;
                                if (basePlayback6 != null) {
                                    basePlayback6.seekTo(resumePosition);
                                    playbackCallback.startAudioEffectSession(!playbackCallback.paused);
                                    MediaItem currentSong3 = playbackService.getQueue().getCurrentSong();
                                    if (currentSong3 != null) {
                                        playbackService.getPositionManager().saveLastSong(currentSong3);
                                    }
                                    NotificationHelper notificationHelper3 = playbackService.getNotificationHelper();
                                    boolean playing3 = !playbackCallback.paused;
                                    boolean isPlayingNoisyRegistered3 = playbackService.isPlayingNoisyRegistered;
                                    BasePlayback basePlayback7 = playbackService.player;
                                    if (basePlayback7 != null) {
                                        Notification buildNotification3 = notificationHelper3.buildNotification(playing3, isPlayingNoisyRegistered3, basePlayback7);
                                        // On API 26 and up, startForeground is called only when
                                        // the first active notification is missing or not ongoing.
                                        // Below 26 it is skipped. In both cases the notification
                                        // is then posted under 335.
                                        if (Build.VERSION.SDK_INT >= 26) {
                                            StatusBarNotification[] activeNotifications = playbackService.getNotificationHelper().notificationManager.getActiveNotifications();
                                            Intrinsics.e("getActiveNotifications(...)", activeNotifications);
                                            StatusBarNotification statusBarNotification = ArraysKt.firstOrNull(activeNotifications);
                                            if (statusBarNotification == null || !statusBarNotification.isOngoing()) {
                                                AudioUtils.startForegroundCompat(playbackService, buildNotification3);
                                            }
                                        }
                                        playbackService.getNotificationHelper().notificationManager.notify(335, buildNotification3);
                                        // When isPlayingNoisyRegistered is false, the service
                                        // leaves the foreground with STOP_FOREGROUND_DETACH, which
                                        // keeps the notification on screen.
                                        if (!playbackService.isPlayingNoisyRegistered) {
                                            ServiceCompat.stopForeground(playbackService, ServiceCompat.STOP_FOREGROUND_DETACH);
                                        }
                                        playbackService.updateWidgets(!playbackCallback.paused);
                                        // paused is cleared only after the widgets have received
                                        // the paused state.
                                        playbackCallback.paused = false;
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("player");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("player");
                                    throw null;
                                }
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("player");
                            throw null;
                        }
                    }
                }
                return unit;
            default:
                // A true result advances the queue, with play depending on paused. A false result
                // moves the queue to its next index, plays it through onPlay and broadcasts the
                // change.
                boolean booleanValue = (Boolean) result;
                Intrinsics.f("this$0", playbackService);
                Intrinsics.f("this$1", playbackCallback);
                if (booleanValue) {
                    boolean shouldPlay = !playbackCallback.paused;
                    kotlin.Lazy companion5 = PlaybackService.Companion;
                    playbackService.advanceQueue(false, shouldPlay);
                } else {
                    // The old index is read before next() changes it, so the broadcast gets both
                    // the old and the new index.
                    int position = playbackService.getQueue().currentIndex;
                    int next = playbackService.getQueue().next(playbackService.shuffleEnabled);
                    playbackCallback.onPlay();
                    playbackService.broadcastSongChanged(position, next);
                }
                return unit;
        }
    }
}
