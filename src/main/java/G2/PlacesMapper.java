package G2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import F2.PlaceEntry;

/** The places preferences as a list of (name, value) entries, in the map's order (kotlin Map.toList()). */
public final class PlacesMapper {
    private PlacesMapper() {
    }

    public static List fromMap(Map<String, ?> map) {
        List<PlaceEntry> list = new ArrayList<>(map.size());
        for (Map.Entry<String, ?> entry : map.entrySet()) {
            list.add(new PlaceEntry(entry.getKey(), entry.getValue()));
        }
        return list;
    }
}
