/*
 * Defines what a playback engine must provide: preparing a current and a next media item,
 * transport control, speed and volume, and reporting position, duration, metadata and a
 * media-session state. Subclasses implement every one of these operations. The shared code here
 * holds the settings they read when building metadata and state. It also turns the replay-gain
 * tags of the current metadata into a linear volume through getReplayGainVolume.
 */
package app.playback;

import functions.ResultCallback;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import kotlin.text.StringsKt;

import app.playback.media.PrepareCallback;

import kotlin.jvm.internal.Intrinsics;

import app.media.MediaItem;

public abstract class BasePlayback {

    /**
     * Metadata built with no entries. MediaPlayerPlayback assigns it before preparation and after
     * clearing, so getReplayGainVolume finds no gain tags in it.
     */
    public static final MediaMetadataCompat EMPTY_METADATA;

    /**
     * Read by MediaPlayerPlayback.getPlaybackState on API 33 and later to offer rewind,
     * fast-forward, previous and next as custom actions.
     */
    public boolean customActionsEnabled;

    /**
     * Both are passed to PlaybackQueue.getMediaMetadata when metadata is built.
     * includeExtraDetails only takes effect while includeExtras is also true.
     */
    public boolean includeExtras;
    public boolean includeExtraDetails;

    public boolean metadataFlag;

    public float replayGainPreamp;

    public float replayGainFallback;

    /**
     * Compared against "off", "track" and "album". Any other value reads no tags but still applies
     * replayGainFallback.
     */
    public String replayGainMode;

    static {
        Bundle bundle = new Bundle();
        EMPTY_METADATA = new MediaMetadataCompat.Builder().build();
    }

    public BasePlayback() {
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

    /**
     * Example: mode "album" with no album tag, a track gain of "-6.0" and preamp 0 gives -6 dB,
     * and 10^(-6/20) ≈ 0.501. A gain of 0 or above yields 1.0, so this only attenuates. Mode "off"
     * leaves gain null and also yields 1.0. The preamp is added to parsed tags only, never to the
     * fallback.
     */
    public final float getReplayGainVolume() {
        MediaMetadataCompat metadata = getMetadata();
        String mode = this.replayGainMode;
        Float gain = null;
        if (Intrinsics.areEqual(mode, "track")) {
            String trackGain = metadata.getString("REPLAYGAIN_TRACK_GAIN");
            if (trackGain != null) {
                gain = StringsKt.toFloatOrNull(trackGain);
            }
        } else if (Intrinsics.areEqual(mode, "album")) {
            String albumGain = metadata.getString("REPLAYGAIN_ALBUM_GAIN");
            Float parsedAlbumGain;
            // Album mode falls back to the track tag when the album tag is absent or does not
            // parse as a float.
            if (albumGain != null && (parsedAlbumGain = StringsKt.toFloatOrNull(albumGain)) != null) {
                gain = parsedAlbumGain;
            } else {
                String trackGain = metadata.getString("REPLAYGAIN_TRACK_GAIN");
                if (trackGain != null) {
                    gain = StringsKt.toFloatOrNull(trackGain);
                }
            }
        }
        if (gain != null) {
            gain = gain + this.replayGainPreamp;
        } else if (!Intrinsics.areEqual(this.replayGainMode, "off")) {
            gain = this.replayGainFallback;
        }
        float volume = 1.0f;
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
