/*
 * Runnable posted to the service's playback handler that performs one of fifteen playback actions
 * on PlaybackService, chosen by an integer kind. Most kinds read lateinit service fields (player,
 * callback, recentPlaylist) and throw an uninitialized-property exception if a field is not yet
 * set, so they must only run after the service has set those fields. Several kinds chain further
 * work: kinds 0 and 1 hand a DeferredPost to playWithCallback, which later posts kind 8 or 10.
 * Kind 2 hands a PrepareCallback to the player. Other classes here post kinds 9, 13 and 14.
 */
package app.playback.media;

import java.util.Random;

import app.media.MediaItem;
import app.media.PlaybackQueue;
import app.media.PlaybackStatePersister;
import app.playback.BasePlayback;
import T2.Intrinsics;
import net.gartanix.foldplay.playback.service.PlaybackService;

import playlist.chooser.AddRecentTask;
import playlist.chooser.RecentPlaylist;

public final class PlaybackCommand implements Runnable {
    /**
     * 0 to 13 pick a case. Any other value, in practice 14, cancels and reschedules the next
     * player.
     */
    public final int kind;
    public final PlaybackService service;

    public PlaybackCommand(int kind, PlaybackService service) {
        this.kind = kind;
        this.service = service;
    }

    @Override
    public final void run() {
        // Only kind 2 uses this index. It stays 0 when the queue holds at most one song.
        int nextIndex = 0;
        switch (kind) {
            case 0: {
                kotlin.Lazy companion = PlaybackService.Companion;
                PlaybackService playbackService = this.service;
                Intrinsics.f("this$0", playbackService);
                BasePlayback player = playbackService.player;
                if (player == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("player");
                    throw null;
                }
                // With replayGainMode "off", kinds 0 and 1 do nothing. Otherwise the playing state is
                // captured before playWithCallback, and the follow-up posts a start only if the
                // player was playing.
                if (!Intrinsics.areEqual(player.replayGainMode, "off")) {
                    BasePlayback player2 = playbackService.player;
                    if (player2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("player");
                        throw null;
                    }
                    boolean playing = player2.isPlaying();
                    PlaybackCallback callback = playbackService.callback;
                    if (callback == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("callback");
                        throw null;
                    }
                    // DeferredPost kind 2 posts command 8 (onPlay) once playWithCallback invokes
                    // it, provided playing was true.
                    callback.playWithCallback(new DeferredPost(playing, playbackService, 2));
                }
                return;
            }
            case 1: {
                kotlin.Lazy companion = PlaybackService.Companion;
                PlaybackService playbackService = this.service;
                Intrinsics.f("this$0", playbackService);
                BasePlayback player = playbackService.player;
                if (player == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("player");
                    throw null;
                }
                if (!Intrinsics.areEqual(player.replayGainMode, "off")) {
                    BasePlayback player2 = playbackService.player;
                    if (player2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("player");
                        throw null;
                    }
                    boolean playing = player2.isPlaying();
                    PlaybackCallback callback = playbackService.callback;
                    if (callback == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("callback");
                        throw null;
                    }
                    // Same as kind 0, except that DeferredPost kind 1 posts command 10. Both
                    // commands call onPlay, so the two kinds differ only in which command follows.
                    callback.playWithCallback(new DeferredPost(playing, playbackService, 1));
                }
                return;
            }
            // Prepares the following queue entry on the player ahead of time.
            case 2: {
                PlaybackService playbackService = this.service;
                kotlin.Lazy companion = PlaybackService.Companion;
                Intrinsics.f("this$0", playbackService);
                // Runs only while the next-player feature is on and no prepare is recorded.
                // PrepareCallback stores the prepared index in pendingSeekPosition, so any value
                // other than -1 blocks a second prepare.
                if (playbackService.nextPlayerEnabled && playbackService.pendingSeekPosition == -1) {
                    PlaybackQueue queue = playbackService.getQueue();
                    boolean shuffle = playbackService.shuffleEnabled;
                    // pick the queue index of the song to prepare next
                    if (queue.queue.size() > 1) {
                        if (!shuffle) {
                            // Example: with 5 songs and current index 4, (4 + 1) % 5 = 0, so the
                            // index wraps round to the first song.
                            nextIndex = (queue.currentIndex + 1) % queue.queue.size();
                        } else if (queue.queue.size() <= 8) {
                            // Shuffled queues of 2 to 8 songs redraw until the index differs from
                            // the current song. Because there are at least 2 songs, some other
                            // index always exists.
                            do {
                                nextIndex = new Random().nextInt(queue.queue.size());
                            } while (nextIndex == queue.currentIndex);
                        } else {
                            // Larger shuffled queues redraw until an index not contained in the
                            // queue's history comes up.
                            do {
                                nextIndex = new Random().nextInt(queue.queue.size());
                            } while (queue.history.contains(nextIndex));
                        }
                    }
                    int state = playbackService.repeatMode;
                    // Nothing is prepared when repeatMode is 3 or the queue is empty. Nothing is
                    // prepared either when shuffle is off, repeatMode is 0 and nextIndex is 0.
                    // That last case covers both a wrap from the last song and a one-song queue,
                    // where nextIndex stays 0.
                    if (state != 3 && !queue.queue.isEmpty() && (playbackService.shuffleEnabled || state != 0 || nextIndex != 0)) {
                        BasePlayback player = playbackService.player;
                        if (player == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("player");
                            throw null;
                        }
                        // The queue is read again here. PrepareCallback receives nextIndex so that
                        // it can record which entry the player now holds.
                        player.prepareNext((MediaItem) playbackService.getQueue().queue.get(nextIndex), playbackService.audioSessionId, new PrepareCallback(nextIndex, playbackService));
                    }
                }
                return;
            }
            // Kinds 3 and 4 run the same code. If there is a current song, an AddRecentTask for it
            // is started on the recent playlist's scope and dispatcher; with no current song
            // nothing happens.
            case 3: {
                kotlin.Lazy companion = PlaybackService.Companion;
                PlaybackService playbackService = this.service;
                Intrinsics.f("this$0", playbackService);
                MediaItem currentSong = playbackService.getQueue().getCurrentSong();
                if (currentSong != null) {
                    RecentPlaylist recentPlaylist = playbackService.recentPlaylist;
                    if (recentPlaylist == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("recentPlaylist");
                        throw null;
                    }
                    AddRecentTask addRecentTask = new AddRecentTask(recentPlaylist, currentSong, null);
                    c3.v_2.i(recentPlaylist.scope, recentPlaylist.dispatcher, addRecentTask, 2);
                }
                return;
            }
            case 4: {
                kotlin.Lazy companion = PlaybackService.Companion;
                PlaybackService playbackService = this.service;
                Intrinsics.f("this$0", playbackService);
                MediaItem currentSong = playbackService.getQueue().getCurrentSong();
                if (currentSong != null) {
                    RecentPlaylist recentPlaylist = playbackService.recentPlaylist;
                    if (recentPlaylist == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("recentPlaylist");
                        throw null;
                    }
                    AddRecentTask addRecentTask = new AddRecentTask(recentPlaylist, currentSong, null);
                    c3.v_2.i(recentPlaylist.scope, recentPlaylist.dispatcher, addRecentTask, 2);
                }
                return;
            }
            // Stores the player's current position in the queue, then submits a
            // PlaybackStatePersister to the queue's executor so the saving runs off the handler
            // thread. Any throwable is swallowed here, including the exception for an unset
            // player, so a failed save never propagates out of the handler.
            case 5: {
                kotlin.Lazy companion = PlaybackService.Companion;
                PlaybackService playbackService = this.service;
                Intrinsics.f("this$0", playbackService);
                try {
                    PlaybackQueue queue = playbackService.getQueue();
                    BasePlayback player = playbackService.player;
                    if (player == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("player");
                        throw null;
                    }
                    queue.setPosition(player.getCurrentPosition(), null);
                    PlaybackQueue queue2 = playbackService.getQueue();
                    PlaybackStatePersister playbackStatePersister = new PlaybackStatePersister(queue2, 0);
                    queue2.executor.submit(playbackStatePersister);
                } catch (Throwable ignored) {
                }
                return;
            }
            case 6: {
                kotlin.Lazy companion = PlaybackService.Companion;
                // Unlike the other kinds, kind 6 touches only the service and calls
                // scheduleAutoSave directly.
                this.service.scheduleAutoSave();
                return;
            }
            case 7: {
                kotlin.Lazy companion = PlaybackService.Companion;
                PlaybackService playbackService = this.service;
                Intrinsics.f("this$0", playbackService);
                // Kind 7 forwards to the callback's onStop.
                PlaybackCallback callback = playbackService.callback;
                if (callback == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("callback");
                    throw null;
                }
                callback.onStop();
                return;
            }
            // Kinds 8, 9 and 10 all call onPlay. They are the commands posted by DeferredPost
            // kinds 2, 0 and 1 respectively.
            case 8: {
                kotlin.Lazy companion = PlaybackService.Companion;
                PlaybackService playbackService = this.service;
                Intrinsics.f("this$0", playbackService);
                PlaybackCallback callback = playbackService.callback;
                if (callback == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("callback");
                    throw null;
                }
                callback.onPlay();
                return;
            }
            case 9: {
                kotlin.Lazy companion = PlaybackService.Companion;
                PlaybackService playbackService = this.service;
                Intrinsics.f("this$0", playbackService);
                PlaybackCallback callback = playbackService.callback;
                if (callback == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("callback");
                    throw null;
                }
                callback.onPlay();
                return;
            }
            case 10: {
                kotlin.Lazy companion = PlaybackService.Companion;
                PlaybackService playbackService = this.service;
                Intrinsics.f("this$0", playbackService);
                PlaybackCallback callback = playbackService.callback;
                if (callback == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("callback");
                    throw null;
                }
                callback.onPlay();
                return;
            }
            case 11: {
                kotlin.Lazy companion = PlaybackService.Companion;
                PlaybackService playbackService = this.service;
                Intrinsics.f("this$0", playbackService);
                // Kind 11 asks the service to refresh its session.
                playbackService.updateSession();
                return;
            }
            case 12: {
                kotlin.Lazy companion = PlaybackService.Companion;
                PlaybackService playbackService = this.service;
                Intrinsics.f("this$0", playbackService);
                PlaybackCallback callback = playbackService.callback;
                if (callback == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("callback");
                    throw null;
                }
                // Kind 12 skips to the next song through the callback.
                callback.onSkipToNext();
                return;
            }
            case 13: {
                // Kind 13 is posted by PlaybackBroadcastReceiver on AUDIO_BECOMING_NOISY. It calls
                // playWithCallback with no follow-up function.
                PlaybackService playbackService = this.service;
                Intrinsics.f("this$0", playbackService);
                PlaybackCallback callback = playbackService.callback;
                if (callback == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("callback");
                    throw null;
                }
                callback.playWithCallback(null);
                return;
            }
            default: {
                PlaybackService playbackService = this.service;
                Intrinsics.f("this$0", playbackService);
                kotlin.Lazy companion = PlaybackService.Companion;
                // The current next player is cancelled before a new one is scheduled, so the
                // prepare in kind 2 can run again for the current queue state.
                playbackService.cancelNextPlayer();
                playbackService.scheduleNextPlayer();
                return;
            }
        }
    }
}
