// Stands for kotlin.collections.CollectionsKt.arrayListOf (m0).
package G2;

import java.util.ArrayList;
import java.util.Arrays;

public final class j_2 {
    private j_2() {
    }

    @SafeVarargs
    public static <T> ArrayList<T> m0(T... elements) {
        return new ArrayList<>(Arrays.asList(elements));
    }
}
