package streams;

import java.io.InputStream;
import java.io.OutputStream;

/** Stands for Kotlin's ByteStreamsKt: copyTo with the default buffer. */
public final class StreamUtils {
    private StreamUtils() {
    }

    public static long copy(InputStream in, OutputStream out) {
        return kotlin.io.ByteStreamsKt.copyTo(in, out, 8192);
    }
}
