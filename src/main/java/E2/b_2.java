/*
 * A map view that looks up Class keys by their name, so get(String.class) finds an entry stored
 * under "java.lang.String"; all other keys pass through unchanged.
 */
package E2;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

/** Stands for Hilt's LazyClassKeyMap: entries keyed by class name, looked up with the class itself. */
public final class b_2 extends AbstractMap<Object, Object> {
    private final Map<Object, Object> byName;

    @SuppressWarnings("unchecked")
    public b_2(Map<?, ?> byName) {
        // Held by reference here, not copied.
        this.byName = (Map<Object, Object>) byName;
    }

    @Override
    public boolean containsKey(Object key) {
        return byName.containsKey(key instanceof Class ? ((Class<?>) key).getName() : key);
    }

    @Override
    public Object get(Object key) {
        return byName.get(key instanceof Class ? ((Class<?>) key).getName() : key);
    }

    @Override
    public Set<Map.Entry<Object, Object>> entrySet() {
        // Iteration yields the stored name keys, never Class objects.
        return byName.entrySet();
    }
}
