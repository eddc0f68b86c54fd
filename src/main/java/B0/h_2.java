// The metadata renderer as RendererFactory builds it, from a decoder factory alone: with no output to deliver to, it
// takes no track (every format is unsupported), so the player plays audio only.
package B0;

import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.exoplayer.BaseRenderer;
import androidx.media3.exoplayer.RendererCapabilities;
import androidx.media3.exoplayer.metadata.MetadataDecoderFactory;

public final class h_2 extends BaseRenderer implements x0.d_2 {
    public final MetadataDecoderFactory decoderFactory;

    public h_2(MetadataDecoderFactory decoderFactory) {
        super(C.TRACK_TYPE_METADATA);
        this.decoderFactory = decoderFactory;
    }

    @Override
    public String getName() {
        return "MetadataRenderer";
    }

    @Override
    public int supportsFormat(Format format) {
        return RendererCapabilities.create(C.FORMAT_UNSUPPORTED_TYPE);
    }

    @Override
    public void render(long positionUs, long elapsedRealtimeUs) {
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public boolean isEnded() {
        return true;
    }
}
