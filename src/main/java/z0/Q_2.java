// Stands for media3's MediaCodecAudioRenderer as RendererFactory builds it (codec adapter factory, codec selector,
// event handler and listener, audio sink).
package z0;

import android.content.Context;
import android.os.Handler;

import androidx.media3.exoplayer.audio.MediaCodecAudioRenderer;
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector;

public final class Q_2 extends MediaCodecAudioRenderer implements x0.d_2 {
    public Q_2(Context context, C0.i codecAdapterFactory, MediaCodecSelector codecSelector, Handler eventHandler, x0.x_2 eventListener,
            N_2 audioSink) {
        super(context, codecAdapterFactory.factory, codecSelector, false, eventHandler, eventListener, audioSink.sink);
    }
}
