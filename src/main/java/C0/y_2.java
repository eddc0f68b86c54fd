// Stands for media3's MediaCodecSelector (h = MediaCodecSelector.DEFAULT).
package C0;

import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;

import java.util.List;

public final class y_2 implements MediaCodecSelector {
    public static final y_2 h = new y_2(MediaCodecSelector.DEFAULT);

    private final MediaCodecSelector selector;

    private y_2(MediaCodecSelector selector) {
        this.selector = selector;
    }

    @Override
    public List<MediaCodecInfo> getDecoderInfos(String mimeType, boolean requiresSecureDecoder, boolean requiresTunnelingDecoder)
            throws MediaCodecUtil.DecoderQueryException {
        return selector.getDecoderInfos(mimeType, requiresSecureDecoder, requiresTunnelingDecoder);
    }
}
