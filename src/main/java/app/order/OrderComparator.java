package app.order;

import java.io.File;
import java.util.Comparator;

import app.media.MediaItem;

/**
 * Orders by a number, chosen by kind: 4 file time ascending, 7 file time descending, 5 item date
 * ascending, 8 item date descending, 6 file size ascending, 9 file size descending.
 */
public final class OrderComparator implements Comparator {
    public final int kind;

    public OrderComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (kind) {
            case 4:
                return Long.compare(((File) a).lastModified(), ((File) b).lastModified());
            case 5:
                return Long.compare(((MediaItem) a).lastModified, ((MediaItem) b).lastModified);
            case 6:
                return Long.compare(((File) a).length(), ((File) b).length());
            case 7:
                return Long.compare(((File) b).lastModified(), ((File) a).lastModified());
            case 8:
                return Long.compare(((MediaItem) b).lastModified, ((MediaItem) a).lastModified);
            default:
                return Long.compare(((File) b).length(), ((File) a).length());
        }
    }
}
