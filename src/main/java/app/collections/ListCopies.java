package app.collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** kotlin.collections toList: a read-only copy. */
public final class ListCopies {
    private ListCopies() {
    }

    public static List toList(Iterable items) {
        return CollectionsKt.toList(items);
    }
}
