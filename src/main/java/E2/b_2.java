package E2;

import java.util.Map;

/** Stands for Hilt's LazyClassKeyMap: view-model keys by class name. */
public final class b_2 {
    public final Map<?, ?> keys;

    public b_2(Map<?, ?> keys) {
        this.keys = keys;
    }

    public boolean contains(Class<?> type) {
        return keys.containsKey(type.getName());
    }
}
