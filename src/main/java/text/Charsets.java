// Stands for kotlin.text.Charsets (b = ISO_8859_1).
package text;

import java.nio.charset.Charset;

public final class Charsets {
    public static final Charset UTF_8 = kotlin.text.Charsets.UTF_8;
    public static final Charset b = kotlin.text.Charsets.ISO_8859_1;

    private Charsets() {
    }
}
