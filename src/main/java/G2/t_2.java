package G2;

import java.util.HashMap;

import F2.c_2;

/** kotlin.collections.MapsKt.hashMapOf: a0 builds a HashMap from key-value pairs. */
public final class t_2 {
    private t_2() {
    }

    public static HashMap a0(c_2[] pairs) {
        HashMap map = new HashMap(pairs.length * 2);
        for (c_2 pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
