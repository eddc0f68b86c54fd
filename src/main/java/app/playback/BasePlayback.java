package app.playback;

import callback.ResultCallback;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import text.FloatParser;

import app.playback.media.PrepareCallback;

import kt.Intrinsics;

import app.media.MediaItem;

import kotlin.jvm.functions.Function1;

/**
 * Shared state and ReplayGain volume logic for playback implementations.
 */
public abstract class BasePlayback {

    /**
     * Shared empty metadata used while no track is loaded.
     */
    public static final MediaMetadataCompat EMPTY_METADATA;

    public boolean customActionsEnabled;

    public boolean includeExtras;
    public boolean includeExtraDetails;

    public boolean metadataFlag;

    public float replayGainPreamp;

    public float replayGainFallback;

    public String replayGainMode;

    static {
        Bundle bundle = new Bundle();
        EMPTY_METADATA = new MediaMetadataCompat.Builder().build();
    }

    /** EMPTY_METADATA under the names the session player and the service's handlers use. */
    public static final MediaMetadataCompat emptyMetadata = EMPTY_METADATA;
    public static final MediaMetadataCompat defaultMetadata = EMPTY_METADATA;

    public BasePlayback() {
        // Modes checked below are "off", "track" and "album". Any other value uses the fallback
        // gain.
        this.replayGainMode = "off";
    }

    public abstract int getCurrentPosition();

    public abstract void prepare(MediaItem mediaItem, int audioSessionId, ResultCallback resultCallback);

    public abstract void prepareNext(MediaItem mediaItem, int audioSessionId, PrepareCallback prepareCallback);

    public abstract void release();

    public abstract void clearNext();

    public abstract void seekTo(int position);

    public abstract void setSpeed(float f, ResultCallback resultCallback);

    public abstract void setOption(boolean enabled);

    public abstract void setVolume(float f);

    public abstract void switchToNext(boolean first, boolean second, ResultCallback resultCallback);

    public abstract PlaybackStateCompat getPlaybackState(boolean playing);

    public abstract Uri getUri();

    public abstract int getDuration();

    public abstract boolean isPlaying();

    public abstract boolean isPrepared();

    public abstract MediaMetadataCompat getMetadata();

    public abstract void pause(ResultCallback resultCallback);

    public abstract void play(ResultCallback resultCallback);

    // The same operations under the names and callback types the service's other files use.

    /** Hands a Kotlin function (or an S2.l_2) on as the ResultCallback the players take. */
    public static ResultCallback callbackOf(Function1 function) {
        if (function instanceof ResultCallback) {
            return (ResultCallback) function;
        }
        return new FunctionCallback(function);
    }

    public final boolean isReady() {
        return isPrepared();
    }

    public final boolean isInitialized() {
        return isPrepared();
    }

    public final Uri getCurrentUri() {
        return getUri();
    }

    public final int getPosition() {
        return getCurrentPosition();
    }

    public final PlaybackStateCompat buildState(boolean playing) {
        return getPlaybackState(playing);
    }

    /** Whether tags are read (the setting behind includeExtras). */
    public final boolean getReplayGainEnabled() {
        return includeExtras;
    }

    public final void reset() {
        clearNext();
    }

    public final void stop() {
        release();
    }

    /** Skip silence: setOption. */
    public void setRepeatEnabled(boolean enabled) {
        setOption(enabled);
    }

    public final void setSkipSilence(boolean enabled) {
        setOption(enabled);
    }

    public final void setLooping(boolean enabled) {
        setOption(enabled);
    }

    /** The ReplayGain volume: setVolume(float). */
    public void setReplayGainVolume(float volume) {
        setVolume(volume);
    }

    /** The playback speed: setSpeed. */
    public void setVolume(float speed, S2.l_2 resultCallback) {
        setSpeed(speed, callbackOf(resultCallback));
    }

    public final void setSpeed2(float speed, Function1 resultCallback) {
        setSpeed(speed, callbackOf(resultCallback));
    }

    public void prepare(MediaItem mediaItem, int audioSessionId, S2.l_2 resultCallback) {
        prepare(mediaItem, audioSessionId, callbackOf(resultCallback));
    }

    public final void prepare(MediaItem mediaItem, int audioSessionId, Function1 resultCallback) {
        prepare(mediaItem, audioSessionId, callbackOf(resultCallback));
    }

    public void switchToNext(boolean first, boolean second, S2.l_2 resultCallback) {
        switchToNext(first, second, callbackOf(resultCallback));
    }

    public final void swapToNext(boolean first, boolean second, Function1 resultCallback) {
        switchToNext(first, second, callbackOf(resultCallback));
    }

    /** After a switch to the next player: starts it, then calls back. */
    public final void swapToNext(Function1 resultCallback) {
        play(callbackOf(resultCallback));
    }

    /** After a switch to the next player: leaves it paused, then calls back. */
    public final void startNext(Function1 resultCallback) {
        pause(callbackOf(resultCallback));
    }

    public void pause(S2.l_2 resultCallback) {
        pause(callbackOf(resultCallback));
    }

    public final void pause(Function1 resultCallback) {
        pause(callbackOf(resultCallback));
    }

    public void play(S2.l_2 resultCallback) {
        play(callbackOf(resultCallback));
    }

    public final void play(Function1 resultCallback) {
        play(callbackOf(resultCallback));
    }

    private static final class FunctionCallback implements ResultCallback {
        private final Function1 function;

        FunctionCallback(Function1 function) {
            this.function = function;
        }

        @Override
        public Object c(Object result) {
            return function.invoke(result);
        }
    }

    /**
     * Turns ReplayGain tags into a linear volume. "track" uses only the track tag. "album" prefers
     * the album tag and falls back to the track tag when it is missing or unparsable.
     */
    public final float getReplayGainVolume() {
        MediaMetadataCompat metadata = getMetadata();
        String mode = this.replayGainMode;
        Float gain = null;
        if (Intrinsics.areEqual(mode, "track")) {
            String trackGain = metadata.getString("REPLAYGAIN_TRACK_GAIN");
            if (trackGain != null) {
                gain = FloatParser.parseOrNull(trackGain);
            }
        } else if (Intrinsics.areEqual(mode, "album")) {
            String albumGain = metadata.getString("REPLAYGAIN_ALBUM_GAIN");
            Float parsedAlbumGain;
            if (albumGain != null && (parsedAlbumGain = FloatParser.parseOrNull(albumGain)) != null) {
                gain = parsedAlbumGain;
            } else {
                String trackGain = metadata.getString("REPLAYGAIN_TRACK_GAIN");
                if (trackGain != null) {
                    gain = FloatParser.parseOrNull(trackGain);
                }
            }
        }
        if (gain != null) {
            // The preamp is added only to a gain read from tags, not to the fallback.
            gain = gain + this.replayGainPreamp;
        } else if (!Intrinsics.areEqual(this.replayGainMode, "off")) {
            gain = this.replayGainFallback;
        }
        float volume = 1.0f;
        // Zero or positive gain leaves the volume at 1, so tracks are never amplified. Example: -6
        // dB gives 10^(-6/20) ≈ 0.50.
        if (gain != null && !(gain >= 0.0f)) {
            // Converts the gain in decibels to a linear volume of at most 1
            float pow = (float) Math.pow(10.0f, gain / 20.0f);
            if (pow < 0.0f) {
                volume = 0.0f;
            } else if (!(pow > 1.0f)) {
                volume = pow;
            }
        }
        return volume;
    }
}
