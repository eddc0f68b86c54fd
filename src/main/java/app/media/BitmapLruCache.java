/*
 * In-memory cache of CachedBitmap values keyed by String, with capacity and entry sizes both
 * counted in KiB.
 */
package app.media;

import android.graphics.Bitmap;

import android.util.LruCache;
import app.checks.NullChecks;

public final class BitmapLruCache extends LruCache<Object, Object> {
    public BitmapLruCache() {
        // Capacity is one sixth of the VM's maximum heap in KiB; a 256 MiB heap gives 262144 / 6 =
        // 43690 KiB.
        super((int) (Runtime.getRuntime().maxMemory() / 1024) / 6);
    }

    @Override // android.util.LruCache
    public final int sizeOf(Object obj, Object obj2) {
        String str = (String) obj;
        CachedBitmap cachedBitmap = (CachedBitmap) obj2;
        NullChecks.checkNotNullParameter("key", str);
        NullChecks.checkNotNullParameter("value", cachedBitmap);
        // Integer division means a bitmap under 1 KiB counts as 0 toward capacity.
        return cachedBitmap.bitmap.getByteCount() / 1024;
    }

    public final Bitmap getBitmap(String str, int i, int i2) {
        CachedBitmap cachedBitmap = (CachedBitmap) get(str);
        // Misses when the key is absent or when the smaller requested dimension exceeds the limit
        // the bitmap was stored with, so a cached copy that is too small is not reused.
        if (cachedBitmap == null || Math.min(i, i2) > cachedBitmap.sizeLimit) {
            return null;
        }
        return cachedBitmap.bitmap;
    }
}
