// Stands for kotlin.collections.CollectionsKt (C0 = toMutableList).
package G2;

import java.util.ArrayList;

public final class i {
    private i() {
    }

    public static <T> ArrayList<T> C0(Iterable<? extends T> items) {
        ArrayList<T> list = new ArrayList<>();
        for (T item : items) {
            list.add(item);
        }
        return list;
    }
}
