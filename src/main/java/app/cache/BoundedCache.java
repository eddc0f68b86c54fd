package app.cache;

import android.util.LruCache;

/** Stands for android.util.LruCache: a cache of bounded size that drops the least recently used entries. */
public abstract class BoundedCache extends LruCache<Object, Object> {
    public BoundedCache(int maxSize) {
        super(maxSize);
    }

    @Override
    public abstract int sizeOf(Object key, Object value);
}
