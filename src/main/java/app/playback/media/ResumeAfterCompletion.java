/*
 * Completion result handler that receives a Boolean. True means the next song was already
 * prepared; false means the queue must move on by itself. The false path picks the next index and
 * decides, from repeatMode, shuffle and preferences, whether to pause, stop or open the folder. It
 * then applies an expired sleep timer and drops a remembered position. Finally it either removes
 * the finished song or plays the next one through onPlay and broadcasts the change.
 */
package app.playback.media;

import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.media.MediaItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import T2.Intrinsics;
import net.gartanix.foldplay.playback.service.PlaybackService;

public final class ResumeAfterCompletion implements Function1 {
    public final PlaybackService service;
    /**
     * Passed as the play argument to advanceQueue on the prepared-song path; the other path
     * ignores it.
     */
    public final boolean resume;

    public ResumeAfterCompletion(PlaybackService playbackService, boolean resume) {
        this.service = playbackService;
        this.resume = resume;
    }

    @Override
    public final Object invoke(Object result) {
        boolean booleanValue = (Boolean) result;
        kotlin.Lazy companion = PlaybackService.Companion;
        PlaybackService playbackService = this.service;
        Intrinsics.f("this$0", playbackService);
        boolean sleepExpired = true;
        // With "remove song when done" on, the other branch removes the finished song, also after a
        // switch to the prepared next song.
        if (booleanValue && !playbackService.getPrefs().getBoolean("remove_song_when_done", false)) {
            // The next song was already prepared: an expired sleep timer has paused playback after
            // this song (see the completion handler), so it is cleared here as below.
            SleepTimer expiredTimer = playbackService.getSleepTimer();
            if (expiredTimer.sleepUntil > 0L && expiredTimer.sleepUntil <= SystemClock.elapsedRealtime()) {
                expiredTimer.cancelSleepTimer();
            }
            // The first argument is true here, whereas the Boolean kind of PlaybackResultHandler
            // passes false.
            playbackService.advanceQueue(true, this.resume);
        } else {
            int position = playbackService.getQueue().currentIndex;
            // The old index is kept so the finished song can still be broadcast, removed or have
            // its folder opened after next() has moved the queue.
            int next = playbackService.getQueue().next(playbackService.shuffleEnabled);
            int state = playbackService.repeatMode;
            // With repeatMode 3, the next song is always loaded paused.
            if (state == 3) {
                PlaybackCallback callback = playbackService.callback;
                if (callback == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("callback");
                    throw null;
                }
                callback.paused = true;
            } else if (!playbackService.shuffleEnabled && state == 0) {
                PlaybackCallback callback = playbackService.callback;
                if (callback == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("callback");
                    throw null;
                }
                // paused becomes true exactly when next returns 0, for example when next() wraps
                // round after the last song.
                callback.paused = next == 0;
                // 2131820696 is the string resource holding the preference key
                if (next == 0 && playbackService.getPrefs().getBoolean(playbackService.getString(2131820696), false)) {
                    // Stopping returns at once, so none of the sleep timer, removal or onPlay
                    // steps below run.
                    playbackService.stopPlayback();
                    return Unit.INSTANCE;
                }
                if (next == 0 && playbackService.getPrefs().getBoolean("open_containing_folder_on_finish", false)) {
                    // The folder path is taken from the finished song at the old index, not from
                    // the new current song.
                    Uri uri = ((MediaItem) playbackService.getQueue().queue.get(position)).getUri();
                    if (uri != null) {
                        LocalBroadcastManager localBroadcastManager = playbackService.localBroadcastManager;
                        if (localBroadcastManager == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("localBroadcastManager");
                            throw null;
                        }
                        Intent intent = new Intent("open_folder");
                        intent.putExtra("path", uri.toString());
                        localBroadcastManager.sendBroadcast(intent);
                    }
                }
            }
            PlaybackCallback callback = playbackService.callback;
            if (callback == null) {
                Intrinsics.throwUninitializedPropertyAccessException("callback");
                throw null;
            }
            boolean isPaused = callback.paused;
            SleepTimer sleepTimer = playbackService.getSleepTimer();
            long endTime = sleepTimer.sleepUntil;
            // the sleep timer counts as expired once its end time has passed
            if (endTime <= 0L || endTime > SystemClock.elapsedRealtime()) {
                sleepExpired = false;
            }
            if (sleepExpired) {
                sleepTimer.cancelSleepTimer();
            }
            // paused ends up true when either the earlier rules paused it or the timer has
            // expired. Example: sleepUntil 1000 and elapsedRealtime 1500 count as expired, so
            // playback pauses even when next was not 0.
            callback.paused = sleepExpired | isPaused;
            PlaybackCallback callback2 = playbackService.callback;
            if (callback2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("callback");
                throw null;
            }
            if (!callback2.paused) {
                PositionStore positionManager = playbackService.getPositionManager();
                MediaItem currentSong = playbackService.getQueue().getCurrentSong();
                Uri songUri;
                String uri2;
                if (currentSong == null || (songUri = currentSong.contentUri) == null || (uri2 = songUri.toString()) == null) {
                    uri2 = "";
                }
                // Only when playback continues is the new current song's saved position dropped,
                // and only if rememberManualOnly is set. An empty URI string, from no current song
                // or no content URI, skips the removal.
                if (uri2.length() != 0 && positionManager.rememberManualOnly) {
                    positionManager.positions.edit().remove(uri2).apply();
                }
            }
            PlaybackCallback callback3;
            if (playbackService.getPrefs().getBoolean("remove_song_when_done", false)) {
                // When removeSong returns 0, the service stops if the queue became empty and
                // toggles play/pause otherwise. Any other return value reschedules the next player
                // for the queue after removal and then plays.
                if (playbackService.getQueue().removeSong(position) == 0) {
                    if (playbackService.getQueue().queue.isEmpty()) {
                        playbackService.stopPlayback();
                    } else {
                        playbackService.togglePlayPause();
                    }
                } else {
                    playbackService.cancelNextPlayer();
                    playbackService.scheduleNextPlayer();
                    callback3 = playbackService.callback;
                    if (callback3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("callback");
                        throw null;
                    }
                    callback3.onPlay();
                    playbackService.broadcastSongChanged(position, next);
                }
                // Controllers get the queue without the removed song.
                playbackService.updateQueueItems();
            } else {
                callback3 = playbackService.callback;
                if (callback3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("callback");
                    throw null;
                }
                callback3.onPlay();
                playbackService.broadcastSongChanged(position, next);
            }
        }
        return Unit.INSTANCE;
    }
}
