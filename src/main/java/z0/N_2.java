// Stands for media3's DefaultAudioSink, built from RendererFactory's builder (q0.t_2).
package z0;

import androidx.media3.exoplayer.audio.DefaultAudioSink;

/**
 * Builds one media3 DefaultAudioSink from q0.t_2: its context, a as float output, b as AudioTrack
 * playback params, and f's processors; f must be an O_2, or the cast throws.
 */
public final class N_2 {
    public final DefaultAudioSink sink;

    public N_2(q0.t_2 builder) {
        sink = new DefaultAudioSink.Builder(builder.context)
                .setEnableFloatOutput(builder.a)
                .setEnableAudioTrackPlaybackParams(builder.b)
                .setAudioProcessors(((O_2) builder.f).processors)
                .build();
    }
}
