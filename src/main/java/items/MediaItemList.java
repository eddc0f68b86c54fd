package items;

import java.util.ArrayList;

/** A list of entries that other lists merge into (merge = addAll of a non-null list). */
public class MediaItemList extends ArrayList<Object> {
    public void merge(MediaItemList other) {
        if (other != null) {
            addAll(other);
        }
    }
}
