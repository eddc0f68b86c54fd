package files;

import java.io.File;

/** Stands for Kotlin's FilesKt: readBytes. */
public final class FileUtils {
    private FileUtils() {
    }

    public static byte[] readBytes(File file) {
        return kotlin.io.FilesKt.readBytes(file);
    }
}
