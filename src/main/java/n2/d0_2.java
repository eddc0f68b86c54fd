package n2;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** Stands for Guava's ImmutableMap: a read-only copy of the entries it was built from. */
public final class d0_2 extends AbstractMap<Object, Object> {
    private final Map<Object, Object> entries;

    public d0_2(Map<Object, Object> entries) {
        this.entries = Collections.unmodifiableMap(new LinkedHashMap<>(entries));
    }

    @Override
    public Set<Map.Entry<Object, Object>> entrySet() {
        return entries.entrySet();
    }
}
