/*
 * Lets Java call Kotlin's arrayListOf, turning an array into a new mutable ArrayList with the same
 * order.
 */
package collections;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

/** kotlin.collections arrayListOf. */
public final class ListFactory {
    private ListFactory() {
    }

    public static <T> ArrayList<T> arrayListOf(T[] elements) {
        return CollectionsKt.arrayListOf(elements);
    }
}
