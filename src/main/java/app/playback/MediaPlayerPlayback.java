/*
 * Plays audio with two android.media.MediaPlayer instances. One is the current player; the other
 * is a next player that prepareNext readies and chains through setNextMediaPlayer, so the
 * following track can start without a gap. switchToNext then swaps the two, moving the next URI
 * and metadata into the current fields and resetting the old player for reuse in the next slot.
 * prepare and prepareNext call the blocking MediaPlayer.prepare() on the caller's thread and
 * report their results through tasks posted at the front of the handler's queue, as do pause,
 * completion and errors. PlaybackQueue builds the metadata that feeds play's replay-gain volume,
 * and getPlaybackState turns the player and queue position into a media-session state.
 */
package app.playback;

import app.dispatch.DispatchRunnable;

import app.dispatch2.ActionDispatcher;

import functions.ResultCallback;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.support.v4.media.session.T_2;

import app.playback.media.PrepareCallback;
import app.playback.media.ErrorHandlerRef;

import app.media.PlaybackQueue;
import app.media.MediaItem;

import audio.AudioUtils;

import compat.MediaPlayerUtils;

import T2.Intrinsics;

import net.gartanix.foldplay.R;

public final class MediaPlayerPlayback extends BasePlayback implements MediaPlayer.OnErrorListener, MediaPlayer.OnCompletionListener {

    public final Context context;

    public final Handler handler;
    public final PlaybackQueue playbackQueue;

    public final ErrorHandlerRef errorHandlerRef;
    public final ActionDispatcher actionDispatcher;

    /**
     * The current player, replaced or cleared by prepare, switchToNext and release. While it is
     * null, most transport methods do nothing or return 0, whereas play fails its null check.
     */
    public volatile MediaPlayer mediaPlayer;

    public volatile MediaMetadataCompat metadata;

    public volatile Uri uri;
    /**
     * After prepareNext succeeds, this holds the player chained to the current one. After
     * switchToNext, it holds the former current player, reset for reuse.
     */
    public volatile MediaPlayer nextMediaPlayer;

    public volatile MediaMetadataCompat nextMetadata;

    public volatile Uri nextUri;

    /**
     * Set only once prepare completes without exception. isPrepared and isPlaying require it
     * together with a non-null player.
     */
    public volatile boolean prepared;

    /**
     * Set when the next player is prepared and chained. Cleared by clearNext, switchToNext,
     * release and failed preparation, and read by switchToNext to decide whether to swap.
     */
    public volatile boolean nextPrepared;

    /**
     * The requested speed, kept even when it can't be applied yet so play can apply it later. It
     * stays 1.0 below API 23 because setSpeed returns before storing.
     */
    public float speed;

    public T_2 stateBuilder;

    public MediaPlayerPlayback(Context context, Handler handler, PlaybackQueue playbackQueue, ErrorHandlerRef errorHandlerRef, ActionDispatcher actionDispatcher) {
        Intrinsics.checkNotNullParameter("handler", handler);
        this.context = context;
        this.handler = handler;
        this.playbackQueue = playbackQueue;
        this.errorHandlerRef = errorHandlerRef;
        this.actionDispatcher = actionDispatcher;
        // Starting with EMPTY_METADATA gives getMetadata and getReplayGainVolume an object before
        // the first prepare.
        this.metadata = BasePlayback.EMPTY_METADATA;
        this.nextMetadata = BasePlayback.EMPTY_METADATA;
        this.speed = 1.0f;
        this.stateBuilder = new T_2();
    }

    @Override // app.playback.BasePlayback
    public final int getCurrentPosition() {
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer != null) {
            return mediaPlayer.getCurrentPosition();
        }
        return 0;
    }

    /**
     * Reuses the existing player after reset() instead of creating a new one each time. Success
     * posts a CallbackTask with code 3; any exception posts an ExceptionCallbackTask with code 0.
     */
    @Override // app.playback.BasePlayback
    public final void prepare(MediaItem mediaItem, int audioSessionId, ResultCallback resultCallback) {
        try {
            this.uri = mediaItem.uri;
            MediaPlayer mediaPlayer = this.mediaPlayer;
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
                this.mediaPlayer = mediaPlayer;
            }
            mediaPlayer.reset();
            mediaPlayer.setWakeMode(this.context, 1);
            mediaPlayer.setAudioSessionId(audioSessionId);
            mediaPlayer.setDataSource(this.context, mediaItem.uri);
            mediaPlayer.setOnErrorListener(this);
            mediaPlayer.setOnCompletionListener(this);
            AudioUtils.configure(mediaPlayer);
            mediaPlayer.prepare();
            PlaybackQueue playbackQueue = this.playbackQueue;
            boolean extras = this.includeExtras;
            boolean extraDetails = extras && this.includeExtraDetails;
            boolean flag = this.metadataFlag;
            String mode = this.replayGainMode;
            // The queue's coverSize is passed for both size arguments.
            int index = playbackQueue.coverSize;
            this.metadata = playbackQueue.getMediaMetadata(mediaItem, extraDetails, index, index, extras, flag, mode);
            this.mediaPlayer = mediaPlayer;
            // prepared is set last, so a throw from metadata building leaves it false and goes to
            // the catch.
            this.prepared = true;
            // postAtFrontOfQueue delivers the result on the handler's thread, ahead of messages
            // already queued.
            this.handler.postAtFrontOfQueue(new CallbackTask(3, resultCallback));
        } catch (Exception e) {
            // On failure the player stays in the field, reset, but isPrepared() reports
            // false.
            this.prepared = false;
            this.handler.postAtFrontOfQueue(new ExceptionCallbackTask(resultCallback, e, 0));
        }
    }

    /**
     * Below API 16, returns without calling the callback. If the same URI is already prepared as
     * next, reports code 1 at once without touching the player.
     */
    @Override // app.playback.BasePlayback
    public final void prepareNext(MediaItem mediaItem, int audioSessionId, PrepareCallback prepareCallback) {
        Intrinsics.checkNotNullParameter("file", mediaItem);
        if (Build.VERSION.SDK_INT < 16) {
            return;
        }
        if (this.nextPrepared && Intrinsics.areEqual(this.nextUri, mediaItem.uri)) {
            this.handler.postAtFrontOfQueue(new CallbackTask(1, prepareCallback));
            return;
        }
        try {
            MediaPlayer mediaPlayer = this.nextMediaPlayer;
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
                this.nextMediaPlayer = mediaPlayer;
            }
            try {
                mediaPlayer.reset();
                mediaPlayer.setWakeMode(this.context, 1);
                mediaPlayer.setAudioSessionId(audioSessionId);
                // nextUri is stored before setDataSource. After a failure it names the failed item
                // while nextPrepared stays false, so the same-URI shortcut above does not match
                // it.
                this.nextUri = mediaItem.uri;
                mediaPlayer.setDataSource(this.context, mediaItem.uri);
                // The next player gets a separate ErrorListener. switchToNext installs this object
                // as its listener once it becomes current.
                mediaPlayer.setOnErrorListener(new ErrorListener(this));
                mediaPlayer.setOnCompletionListener(this);
                AudioUtils.configure(mediaPlayer);
                mediaPlayer.prepare();
            } catch (Exception unused) {
                // A failure while setting up or preparing is swallowed here, and no callback is
                // posted for it.
                this.nextPrepared = false;
                // Resets the player held in the field, including one created just above.
                MediaPlayer mediaPlayer2 = this.nextMediaPlayer;
                if (mediaPlayer2 != null) {
                    mediaPlayer2.reset();
                    return;
                }
                return;
            }
            PlaybackQueue playbackQueue = this.playbackQueue;
            boolean extras = this.includeExtras;
            boolean extraDetails = extras && this.includeExtraDetails;
            boolean flag = this.metadataFlag;
            String mode = this.replayGainMode;
            int index = playbackQueue.coverSize;
            this.nextMetadata = playbackQueue.getMediaMetadata(mediaItem, extraDetails, index, index, extras, flag, mode);
            this.nextMediaPlayer = mediaPlayer;
            this.nextPrepared = true;
            // Chaining makes the current player hand off to this one when it completes. With no
            // current player, the next one is prepared but not chained.
            MediaPlayer mediaPlayer3 = this.mediaPlayer;
            if (mediaPlayer3 != null) {
                mediaPlayer3.setNextMediaPlayer(mediaPlayer);
            }
            this.handler.postAtFrontOfQueue(new CallbackTask(2, prepareCallback));
        } catch (Exception e) {
            this.handler.postAtFrontOfQueue(new ExceptionCallbackTask(prepareCallback, e, 1));
        }
    }

    /**
     * Resets and releases the current player and releases the next one, swallowing exceptions from
     * these calls. The fields are cleared either way; a non-Exception Throwable clears them before
     * it is rethrown. Both players must therefore be created anew by the next prepare or
     * prepareNext.
     */
    @Override // app.playback.BasePlayback
    public final void release() {
        try {
            MediaPlayer mediaPlayer = this.mediaPlayer;
            if (mediaPlayer != null) {
                mediaPlayer.reset();
            }
            MediaPlayer mediaPlayer2 = this.mediaPlayer;
            if (mediaPlayer2 != null) {
                mediaPlayer2.release();
            }
            MediaPlayer mediaPlayer3 = this.nextMediaPlayer;
            if (mediaPlayer3 != null) {
                mediaPlayer3.release();
            }
        } catch (Exception unused) {
        } catch (Throwable th) {
            this.mediaPlayer = null;
            this.metadata = BasePlayback.EMPTY_METADATA;
            this.prepared = false;
            this.uri = null;
            this.nextMediaPlayer = null;
            this.nextPrepared = false;
            throw th;
        }
        this.nextMediaPlayer = null;
        this.nextPrepared = false;
        this.mediaPlayer = null;
        this.metadata = BasePlayback.EMPTY_METADATA;
        this.prepared = false;
        this.uri = null;
    }

    /**
     * Unchains the next player before resetting it, so the current player does not hand off to a
     * reset player on completion. nextUri is left as it is, but with nextPrepared false,
     * prepareNext prepares that item again.
     */
    @Override // app.playback.BasePlayback
    public final void clearNext() {
        if (Build.VERSION.SDK_INT < 16) {
            return;
        }
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer != null) {
            MediaPlayerUtils.clearNextMediaPlayer(mediaPlayer);
        }
        MediaPlayer mediaPlayer2 = this.nextMediaPlayer;
        if (mediaPlayer2 != null) {
            mediaPlayer2.reset();
        }
        this.nextMetadata = BasePlayback.EMPTY_METADATA;
        this.nextPrepared = false;
    }

    @Override // app.playback.BasePlayback
    public final void seekTo(int position) {
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer != null) {
            mediaPlayer.seekTo(position);
        }
    }

    /**
     * Returns early for an unchanged speed, and below API 23 stores nothing. A new speed is stored
     * but applied live only while the current player is prepared and playing, by pausing, updating
     * its PlaybackParams and restarting. The callback is called only on failure.
     */
    @Override // app.playback.BasePlayback
    public final void setSpeed(float f, ResultCallback resultCallback) {
        if (this.speed == f || Build.VERSION.SDK_INT < 23) {
            return;
        }
        this.speed = f;
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer == null || !this.prepared || !mediaPlayer.isPlaying()) {
            return;
        }
        try {
            mediaPlayer.pause();
            PlaybackParams playbackParams = mediaPlayer.getPlaybackParams();
            playbackParams.setSpeed(this.speed);
            mediaPlayer.setPlaybackParams(playbackParams);
            mediaPlayer.start();
        } catch (Exception e) {
            resultCallback.invoke(e);
        }
    }

    @Override // app.playback.BasePlayback
    public final void setOption(boolean enabled) {
    }

    /**
     * Sets both channels; play overwrites this with getReplayGainVolume when it starts playback.
     */
    @Override // app.playback.BasePlayback
    public final void setVolume(float f) {
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(f, f);
        }
    }

    /**
     * Below API 16, hands the callback to a DispatchRunnable instead. Otherwise the callback
     * receives whether a swap happened, and nextPrepared is false afterwards in both cases.
     */
    @Override // app.playback.BasePlayback
    public final void switchToNext(boolean first, boolean second, ResultCallback resultCallback) {
        if (Build.VERSION.SDK_INT < 16) {
            this.handler.postAtFrontOfQueue(new DispatchRunnable(resultCallback, 12, this));
            return;
        }
        boolean hasNext = this.nextPrepared;
        if (hasNext) {
            // The prepared next player becomes the current one
            MediaPlayer mediaPlayer = this.mediaPlayer;
            this.mediaPlayer = this.nextMediaPlayer;
            this.nextMediaPlayer = mediaPlayer;
            // The new current player takes this object as its error listener and drops its own
            // chain link, because no item is prepared after it yet.
            MediaPlayer mediaPlayer2 = this.mediaPlayer;
            if (mediaPlayer2 != null) {
                mediaPlayer2.setOnErrorListener(this);
            }
            MediaPlayer mediaPlayer3 = this.mediaPlayer;
            if (mediaPlayer3 != null) {
                MediaPlayerUtils.clearNextMediaPlayer(mediaPlayer3);
            }
            MediaPlayer mediaPlayer4 = this.nextMediaPlayer;
            if (mediaPlayer4 != null) {
                // The old current player, now in the next slot, is reset so prepareNext can reuse
                // it.
                mediaPlayer4.reset();
            }
            this.metadata = this.nextMetadata;
            this.nextMetadata = BasePlayback.EMPTY_METADATA;
            this.uri = this.nextUri;
            this.prepared = true;
        }
        this.handler.postAtFrontOfQueue(new BooleanCallbackTask(resultCallback, hasNext, 1));
        this.nextPrepared = false;
    }

    /**
     * With playing true and no player, returns the existing builder set to state 0, position 0 and
     * speed 0. With playing false, the state is built even without a player, using the queue's
     * saved position.
     */
    @Override // app.playback.BasePlayback
    public final PlaybackStateCompat getPlaybackState(boolean playing) {
        if (this.mediaPlayer == null && playing) {
            T_2 builder = this.stateBuilder;
            builder.c(0, 0L, 0.0f, SystemClock.elapsedRealtime());
            return builder.b();
        }
        // Each state gets a new builder, so the custom actions below are added to an empty one.
        this.stateBuilder = new T_2();
        int sdkInt = Build.VERSION.SDK_INT;
        // Below API 23 the speed can't be changed, so the reported rate is 1.
        float speed = sdkInt >= 23 ? this.speed : 1.0f;
        long actions;
        if (sdkInt >= 33 && this.customActionsEnabled) {
            // Rewind, fast-forward and skip are offered as custom actions instead
            T_2 builder = this.stateBuilder;
            builder.a(R.drawable.ic_rewind, "rw", this.context.getString(R.string.exo_controls_rewind_description));
            builder.a(R.drawable.ic_fastforward, "ff", this.context.getString(R.string.exo_controls_fastforward_description));
            builder.a(R.drawable.ic_previous, "previous", this.context.getString(R.string.exo_controls_previous_description));
            builder.a(R.drawable.ic_next, "next", this.context.getString(R.string.exo_controls_next_description));
            actions = 2364673L;
        } else {
            actions = 2364793L;
        }
        if (playing) {
            T_2 builder = this.stateBuilder;
            // Each branch ORs a different bit into the shared mask: 2 when playing, 4 when paused.
            // The playing branch reports the player's live position and speed; the paused branch
            // reports the queue's saved position with speed 0.
            builder.e = actions | 2;
            MediaPlayer mediaPlayer = this.mediaPlayer;
            Intrinsics.checkNotNull(mediaPlayer);
            builder.c(3, mediaPlayer.getCurrentPosition(), speed, SystemClock.elapsedRealtime());
        } else {
            T_2 builder = this.stateBuilder;
            builder.e = actions | 4;
            builder.c(2, this.playbackQueue.position, 0.0f, SystemClock.elapsedRealtime());
        }
        T_2 builder = this.stateBuilder;
        // Both branches finish on the same builder, which also receives the queue's currentIndex.
        builder.g = this.playbackQueue.currentIndex;
        return builder.b();
    }

    @Override // app.playback.BasePlayback
    public final Uri getUri() {
        return this.uri;
    }

    @Override // app.playback.BasePlayback
    public final int getDuration() {
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer != null) {
            return mediaPlayer.getDuration();
        }
        return 0;
    }

    /**
     * Returns false without querying the player when preparation has not succeeded.
     */
    @Override // app.playback.BasePlayback
    public final boolean isPlaying() {
        MediaPlayer mediaPlayer;
        return this.prepared && (mediaPlayer = this.mediaPlayer) != null && mediaPlayer.isPlaying();
    }

    @Override // app.playback.BasePlayback
    public final boolean isPrepared() {
        return this.mediaPlayer != null && this.prepared;
    }

    /**
     * The completing player is not checked, so completion of either player posts the same task
     * with code 1.
     */
    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        this.handler.postAtFrontOfQueue(new ServiceRunnable(this, 1));
    }

    /**
     * Returning true marks the error as handled, so MediaPlayer does not also call onCompletion.
     * The what and extra codes are not passed on; the posted task carries code 0.
     */
    @Override // android.media.MediaPlayer.OnErrorListener
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        this.handler.postAtFrontOfQueue(new ServiceRunnable(this, 0));
        return true;
    }

    @Override // app.playback.BasePlayback
    public final MediaMetadataCompat getMetadata() {
        return this.metadata;
    }

    /**
     * Posts callback code 0 even when nothing was playing, so the caller always gets a result.
     */
    @Override // app.playback.BasePlayback
    public final void pause(ResultCallback resultCallback) {
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            MediaPlayer mediaPlayer2 = this.mediaPlayer;
            Intrinsics.checkNotNull(mediaPlayer2);
            mediaPlayer2.pause();
        }
        this.handler.postAtFrontOfQueue(new CallbackTask(0, resultCallback));
    }

    /**
     * Requires a current player: the null check throws before any callback is made. The
     * replay-gain volume is recomputed from the current metadata on each call. Unlike the posted
     * results elsewhere, the callback runs directly on the caller's thread.
     */
    @Override // app.playback.BasePlayback
    public final void play(ResultCallback resultCallback) {
        MediaPlayer mediaPlayer = this.mediaPlayer;
        Intrinsics.checkNotNull(mediaPlayer);
        float volume = getReplayGainVolume();
        // With a speed other than 1 on API 23+, this branch never calls start(). MediaPlayer
        // begins playback when setPlaybackParams receives a nonzero speed.
        if (this.speed != 1.0f && Build.VERSION.SDK_INT >= 23) {
            try {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                }
                mediaPlayer.setVolume(volume, volume);
                PlaybackParams playbackParams = mediaPlayer.getPlaybackParams();
                playbackParams.setSpeed(this.speed);
                mediaPlayer.setPlaybackParams(playbackParams);
                resultCallback.invoke(null);
            } catch (Exception e) {
                resultCallback.invoke(e);
            }
            return;
        }
        try {
            // If the player is already playing, neither volume nor playback is touched, and
            // success is still reported.
            if (!mediaPlayer.isPlaying()) {
                mediaPlayer.setVolume(volume, volume);
                mediaPlayer.start();
            }
            resultCallback.invoke(null);
        } catch (Exception e) {
            resultCallback.invoke(e);
        }
    }
}
