// Stands for kotlin.collections.ArraysKt (Z = asList, c0 = firstOrNull, f0 = toMutableList).
package G2;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.ArraysKt;

public final class h_2 {
    private h_2() {
    }

    public static <T> List<T> Z(T[] array) {
        return ArraysKt.asList(array);
    }

    public static <T> T c0(T[] array) {
        return ArraysKt.firstOrNull(array);
    }

    public static <T> ArrayList<T> f0(T[] array) {
        return new ArrayList<>(ArraysKt.asList(array));
    }
}
