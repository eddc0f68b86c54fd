package G2;

import java.util.ArrayList;
import java.util.Arrays;

/** kotlin.collections.CollectionsKt.arrayListOf. */
public final class CollectionsKt {
    private CollectionsKt() {
    }

    public static ArrayList arrayListOf(Object... elements) {
        return new ArrayList(Arrays.asList(elements));
    }
}
