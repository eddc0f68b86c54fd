package base;

import java.util.Collections;
import java.util.List;

/** A list of one element (kotlin listOf(x)). */
public final class SingleLists {
    private SingleLists() {
    }

    public static <T> List<T> listOf(T element) {
        return Collections.singletonList(element);
    }
}
