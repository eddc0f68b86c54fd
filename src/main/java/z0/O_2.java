// Stands for media3's DefaultAudioSink.DefaultAudioProcessorChain of the given processors.
package z0;

import androidx.media3.common.audio.AudioProcessor;

public final class O_2 {
    public final AudioProcessor[] processors;

    public O_2(AudioProcessor[] processors) {
        this.processors = processors;
    }
}
