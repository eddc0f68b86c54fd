// Stands for kotlin.io.FilesKt.forEachLine (UTF-8).
package files;

import java.io.File;

import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.Charsets;

public final class FileReadUtils {
    private FileReadUtils() {
    }

    public static void forEachLine(File file, Function1 action) {
        FilesKt.forEachLine(file, Charsets.UTF_8, action);
    }
}
