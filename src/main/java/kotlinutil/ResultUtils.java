// Stands for the Kotlin runtime helpers ResultKt.throwOnFailure, TextStreamsKt.lineSequence and CloseableKt.closeFinally.
package kotlinutil;

import java.io.BufferedReader;
import java.io.Closeable;

public final class ResultUtils {
    private ResultUtils() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static Object lineSequence(BufferedReader reader) {
        return app.sequence.Sequence.of(reader);
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
