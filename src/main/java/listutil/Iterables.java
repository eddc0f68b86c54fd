package listutil;

import java.util.Collection;

/** Stands for Kotlin's collectionSizeOrDefault: a collection's size, else 10. */
public final class Iterables {
    private Iterables() {
    }

    public static int sizeOrDefault(Iterable items) {
        return items instanceof Collection ? ((Collection) items).size() : 10;
    }
}
