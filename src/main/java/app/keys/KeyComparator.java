package app.keys;

import java.io.File;
import java.util.Comparator;

import app.core.ValuePair;
import app.media.MediaItem;

/**
 * Orders by a key, chosen by kind: 13 the item's name ignoring case, 14 files before folders, 15
 * folders before files, 16 the first value of a pair ignoring case.
 */
public final class KeyComparator implements Comparator {
    public final int kind;

    public KeyComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (kind) {
            case 13:
                return String.CASE_INSENSITIVE_ORDER.compare(((MediaItem) a).name, ((MediaItem) b).name);
            case 14:
                return Boolean.compare(((File) a).isDirectory(), ((File) b).isDirectory());
            case 15:
                return Boolean.compare(((File) b).isDirectory(), ((File) a).isDirectory());
            default:
                return String.CASE_INSENSITIVE_ORDER.compare(String.valueOf(((ValuePair) a).first), String.valueOf(((ValuePair) b).first));
        }
    }
}
