package app.media;

import android.net.Uri;

import java.io.File;

/**
 * One entry of the browser, a playlist or the queue: a folder, a playlist file or a song, by name and uri.
 * A value class: equal when name, uri, type, lastModified and parent are equal.
 */
public final class MediaItem implements queue.QueueItem {
    public final String name;
    public final Uri uri;
    public final ItemType type;
    public final long lastModified;
    /** The folder the item was listed in, when the listing knew it (document trees); else null. */
    public final ParentEntry parent;
    /** The name without its file extension, as lists and the player show it. */
    public final String title;
    /** The uri the player opens and positions are stored under. */
    public final Uri contentUri;
    /** Identity of the item in list diffs. */
    public final String key;

    public MediaItem(String name, Uri uri, ItemType type, long lastModified, ParentEntry parent) {
        this.name = name;
        this.uri = uri;
        this.type = type;
        this.lastModified = lastModified;
        this.parent = parent;
        int dot = name.lastIndexOf('.');
        this.title = type == ItemType.FOLDER || dot <= 0 ? name : name.substring(0, dot);
        this.contentUri = uri;
        this.key = uri.toString();
    }

    /** The defaults form: bit 8 of {@code defaults} leaves lastModified at 0, bit 16 leaves parent null. */
    public MediaItem(String name, Uri uri, ItemType type, long lastModified, int defaults) {
        this(name, uri, type, (defaults & 8) != 0 ? 0L : lastModified, null);
    }

    public MediaItem(String name, Uri uri, ItemType type, long lastModified) {
        this(name, uri, type, lastModified, (ParentEntry) null);
    }

    public MediaItem(String name, Uri uri, ItemType type) {
        this(name, uri, type, 0L, (ParentEntry) null);
    }

    public final Uri getUri() {
        return uri;
    }

    public final String getName() {
        return name;
    }

    /** The folder holding the item: the listed parent, else the file's folder for file: uris, else null. */
    public final Uri getParentUri() {
        if (parent != null) {
            return parent.uri;
        }
        File file = localFile();
        File folder = file != null ? file.getParentFile() : null;
        return folder != null ? Uri.fromFile(folder) : null;
    }

    /** The album to show when the tags name none: the name of the folder holding the item. */
    public final String albumName() {
        if (parent != null) {
            return parent.name;
        }
        File file = localFile();
        File folder = file != null ? file.getParentFile() : null;
        return folder != null ? folder.getName() : "";
    }

    private File localFile() {
        String path = uri.getPath();
        return "file".equals(uri.getScheme()) && path != null ? new File(path) : null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaItem)) {
            return false;
        }
        MediaItem item = (MediaItem) other;
        return name.equals(item.name) && uri.equals(item.uri) && type == item.type
                && lastModified == item.lastModified
                && (parent == null ? item.parent == null : parent.equals(item.parent));
    }

    @Override
    public final int hashCode() {
        int result = name.hashCode();
        result = result * 31 + uri.hashCode();
        result = result * 31 + type.hashCode();
        result = result * 31 + Long.hashCode(lastModified);
        return result * 31 + (parent == null ? 0 : parent.hashCode());
    }

    @Override
    public final String toString() {
        return "MediaItem(name=" + name + ", uri=" + uri + ", type=" + type + ", lastModified=" + lastModified
                + ", parent=" + parent + ")";
    }
}
