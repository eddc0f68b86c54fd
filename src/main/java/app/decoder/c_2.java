// Stands for media3's CryptoInfo, the encryption data of a DecoderInputBuffer: the framework CryptoInfo with its pattern holder.
package app.decoder;

import android.media.MediaCodec;

public final class c_2 {
    public final MediaCodec.CryptoInfo frameworkCryptoInfo = new MediaCodec.CryptoInfo();
    public final CryptoInfoHolder patternHolder = new CryptoInfoHolder(frameworkCryptoInfo);
}
