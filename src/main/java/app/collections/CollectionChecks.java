package app.collections;

import kotlin.collections.CollectionsKt;

/** kotlin.collections checks. */
public final class CollectionChecks {
    private CollectionChecks() {
    }

    public static void indexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
