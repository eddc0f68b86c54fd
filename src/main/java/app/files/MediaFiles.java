package app.files;

import android.net.Uri;

import java.io.File;

import app.compat.CompatUtils;
import app.media.MediaItem;

/** Items of the file system and of document trees. */
public final class MediaFiles {
    private MediaFiles() {
    }

    public static boolean isTreeUri(Uri uri) {
        return CompatUtils.isTreeUri(uri);
    }

    public static MediaItem toMediaItem(File file) {
        return CompatUtils.createFromFile(file);
    }
}
