// Stands for media3's ExoPlayerImpl.ComponentListener as RendererFactory hands it to the audio renderer: forwards the
// audio renderer's events to the player's own listener; a = the player (read by library kinds only).
package x0;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.audio.AudioSink;

/**
 * Passes each audio renderer event, with its arguments unchanged, to the
 * AudioRendererEventListener given at construction, which n_2.build takes from the player's
 * renderers factory call. Every override is a single direct call, so that listener sees the same
 * events, in the same order, that the renderer sends here.
 */
public final class x_2 implements AudioRendererEventListener {
    public A_2 a;
    /**
     * All twelve callbacks end in this listener, so a null one makes the first event the renderer
     * sends throw NullPointerException.
     */
    private final AudioRendererEventListener listener;

    public x_2(AudioRendererEventListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAudioEnabled(DecoderCounters counters) {
        listener.onAudioEnabled(counters);
    }

    @Override
    public void onAudioDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs) {
        listener.onAudioDecoderInitialized(decoderName, initializedTimestampMs, initializationDurationMs);
    }

    @Override
    public void onAudioInputFormatChanged(Format format, DecoderReuseEvaluation evaluation) {
        listener.onAudioInputFormatChanged(format, evaluation);
    }

    @Override
    public void onAudioPositionAdvancing(long playoutStartSystemTimeMs) {
        listener.onAudioPositionAdvancing(playoutStartSystemTimeMs);
    }

    /**
     * Values pass through as the renderer gives them: bufferSize in bytes, bufferSizeMs and
     * elapsedSinceLastFeedMs in milliseconds.
     */
    @Override
    public void onAudioUnderrun(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {
        listener.onAudioUnderrun(bufferSize, bufferSizeMs, elapsedSinceLastFeedMs);
    }

    @Override
    public void onAudioDecoderReleased(String decoderName) {
        listener.onAudioDecoderReleased(decoderName);
    }

    @Override
    public void onAudioDisabled(DecoderCounters counters) {
        listener.onAudioDisabled(counters);
    }

    @Override
    public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
        listener.onSkipSilenceEnabledChanged(skipSilenceEnabled);
    }

    /**
     * Codec and sink errors are forwarded as values rather than thrown, so they reach the player's
     * listener like any other event.
     */
    @Override
    public void onAudioCodecError(Exception audioCodecError) {
        listener.onAudioCodecError(audioCodecError);
    }

    @Override
    public void onAudioSinkError(Exception audioSinkError) {
        listener.onAudioSinkError(audioSinkError);
    }

    @Override
    public void onAudioTrackInitialized(AudioSink.AudioTrackConfig audioTrackConfig) {
        listener.onAudioTrackInitialized(audioTrackConfig);
    }

    @Override
    public void onAudioTrackReleased(AudioSink.AudioTrackConfig audioTrackConfig) {
        listener.onAudioTrackReleased(audioTrackConfig);
    }
}
