package app.decode;

import android.graphics.ImageDecoder;

/** Settings of an image decoder for opaque cover art: the low-memory policy (RGB_565 where it can). */
public final class DecoderSettings {
    private DecoderSettings() {
    }

    public static void configure(ImageDecoder decoder) {
        decoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_LOW_RAM);
    }
}
