package closeables;

import java.io.Closeable;

/** Stands for Kotlin's CloseableKt: closeFinally. */
public final class ResultUtils {
    private ResultUtils() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
