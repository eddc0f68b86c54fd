/*
 * Orders File objects by their name alone, ignoring case.
 */
package app.sorting;

import java.io.File;
import java.util.Comparator;

/** Orders files by name, ignoring case. */
public final class NameComparator implements Comparator {
    @Override
    public int compare(Object a, Object b) {
        // For example, "b.txt" comes before "C.txt"; an argument that is not a File throws
        // ClassCastException.
        return String.CASE_INSENSITIVE_ORDER.compare(((File) a).getName(), ((File) b).getName());
    }
}
