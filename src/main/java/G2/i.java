// Stands for kotlin.collections.CollectionsKt (B0 = toList, C0 = toMutableList).
package G2;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class i {
    private i() {
    }

    public static <T> List<T> B0(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }

    public static <T> ArrayList<T> C0(Iterable<? extends T> items) {
        ArrayList<T> list = new ArrayList<>();
        for (T item : items) {
            list.add(item);
        }
        return list;
    }
}
