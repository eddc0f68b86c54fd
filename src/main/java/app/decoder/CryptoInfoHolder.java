/*
 * Pairs a platform MediaCodec.CryptoInfo with a separate encryption pattern that starts with zero
 * encrypted and zero skipped blocks.
 */
package app.decoder;

import android.media.MediaCodec;

public final class CryptoInfoHolder {
  public final MediaCodec.CryptoInfo cryptoInfo;
  public final MediaCodec.CryptoInfo.Pattern pattern;

  public CryptoInfoHolder(MediaCodec.CryptoInfo cryptoInfo) {
    this.cryptoInfo = cryptoInfo;
    this.pattern = new MediaCodec.CryptoInfo.Pattern(0, 0);
  }

}
