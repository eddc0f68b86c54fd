package app.io;

import java.io.File;

import kotlin.io.FilesKt;

/** Stands for kotlin.io's File.extension. */
public final class FileNames {
    private FileNames() {
    }

    public static String extension(File file) {
        return FilesKt.getExtension(file);
    }
}
