// Stands for kotlin.collections.EmptyList (the shared empty list, as emptyList() returns it).
package collections;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class EmptyLists {
    public static final List EMPTY = CollectionsKt.emptyList();

    private EmptyLists() {
    }
}
