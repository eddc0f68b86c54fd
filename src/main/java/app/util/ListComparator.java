package app.util;

import java.util.Comparator;

import app.hiddenfiles.HiddenFile;

/**
 * List orderings; kind picks the list. 10: hidden files by name, ignoring case, then by path.
 */
public final class ListComparator implements Comparator<Object> {
    public final int kind;

    public ListComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        HiddenFile a = (HiddenFile) first;
        HiddenFile b = (HiddenFile) second;
        int byName = a.name.compareToIgnoreCase(b.name);
        return byName != 0 ? byName : a.path.compareTo(b.path);
    }
}
