package resources;

import android.util.LongSparseArray;

/** Stands for appcompat's ResourcesFlusher step that empties a resource cache. */
public final class ResourceFlusher {
    private ResourceFlusher() {
    }

    public static void clear(LongSparseArray entries) {
        entries.clear();
    }
}
