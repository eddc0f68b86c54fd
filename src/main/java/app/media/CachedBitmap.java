/*
 * Pairs a bitmap with the size limit it was cached for; BitmapLruCache checks the smaller
 * requested dimension against that limit before returning the bitmap.
 */
package app.media;

import android.graphics.Bitmap;

public final class CachedBitmap {
    public final Bitmap bitmap;
    public final int sizeLimit;

    public CachedBitmap(Bitmap bitmap, int i) {
        this.bitmap = bitmap;
        this.sizeLimit = i;
    }
}
