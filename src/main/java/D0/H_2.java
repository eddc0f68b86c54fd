/*
 * Gathers key-value pairs in insertion order into a map that c() passes to n2.d0_2.
 */
package D0;

import java.util.LinkedHashMap;

/** Stands for Guava's ImmutableMap.Builder: n() puts, c() builds. */
public final class H_2 {
    private final LinkedHashMap<Object, Object> entries;

    public H_2(int expectedSize) {
        entries = new LinkedHashMap<>(expectedSize);
    }

    public H_2 n(Object key, Object value) {
        // A repeated key replaces its value but keeps its first position.
        entries.put(key, value);
        return this;
    }

    public n2.d0_2 c() {
        return new n2.d0_2(entries);
    }
}
