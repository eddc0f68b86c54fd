// Stands for androidx.media3.common.Format (n = sampleMimeType).
package q0;

import androidx.media3.common.Format;

public final class o_2 {
    public final Format format;
    public final String n;

    public o_2(Format format) {
        this.format = format;
        // Copied from the format once, at construction; null when the format names no sample mime
        // type.
        this.n = format.sampleMimeType;
    }
}
