// Stands for kotlin.collections.CollectionsKt (toSet, joinToString, last, take, sortedWith, reversed; toArrayList is
// an ArrayList copy).
package collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static ArrayList toArrayList(Collection collection) {
        return new ArrayList(collection);
    }

    public static <T> Set<T> toSet(Iterable<? extends T> items) {
        return CollectionsKt.toSet(items);
    }

    public static <T> List<T> sortedWith(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static <T> List<T> reversed(Iterable<? extends T> items) {
        return CollectionsKt.reversed(items);
    }

    /**
     * joinToString(separator, prefix, postfix, transform); a set mask bit leaves that argument at its
     * default (2 prefix, 4 postfix, 32 transform), as in the compiler's joinToString$default.
     */
    public static <T> String joinToString(Iterable<? extends T> items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1<? super T, ? extends CharSequence> transform, int mask) {
        // Each argument falls back to its default when its mask bit is set or when it is null. For
        // example, mask 6 with separator "; " joins items with "; " and adds no prefix or postfix.
        if ((mask & 1) != 0 || separator == null) {
            separator = ", ";
        }
        if ((mask & 2) != 0 || prefix == null) {
            prefix = "";
        }
        if ((mask & 4) != 0 || postfix == null) {
            postfix = "";
        }
        // A null transform makes the library use each element's string form, so bit 32 and a null
        // transform give the same output.
        if ((mask & 32) != 0) {
            transform = null;
        }
        // Limit -1 means no truncation, so the "..." marker never appears. Mask bits 8 and 16 are
        // never read because limit and truncated are fixed here.
        return CollectionsKt.joinToString(items, separator, prefix, postfix, -1, "...", transform);
    }

    /**
     * Throws NoSuchElementException on an empty list.
     */
    public static <T> T last(List<? extends T> list) {
        return CollectionsKt.last(list);
    }

    /**
     * A negative count throws IllegalArgumentException, and a count above the size returns every
     * item.
     */
    public static <T> List<T> take(Iterable<? extends T> items, int count) {
        return CollectionsKt.take(items, count);
    }
}
