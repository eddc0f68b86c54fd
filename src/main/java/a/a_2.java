package a;

import java.util.Collections;
import java.util.List;

/** kotlin listOf(element) (I). */
public final class a_2 {
    private a_2() {
    }

    public static <T> List<T> I(T element) {
        return Collections.singletonList(element);
    }
}
