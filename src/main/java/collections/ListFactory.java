package collections;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

/** kotlin.collections arrayListOf and the index overflow check. */
public final class ListFactory {
    private ListFactory() {
    }

    public static <T> ArrayList<T> arrayListOf(T[] elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
