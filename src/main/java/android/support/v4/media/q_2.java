// Stands for android.support.v4.media.MediaMetadataCompat.Builder (a = its bundle, c = putString, b = putLong(METADATA_KEY_DURATION), a(key, bitmap) = putBitmap).
package android.support.v4.media;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcel;

public class q_2 {
    public final Bundle a = new Bundle();

    public q_2 c(String key, String value) {
        a.putCharSequence(key, value);
        return this;
    }

    public q_2 b(long duration) {
        a.putLong(MediaMetadataCompat.METADATA_KEY_DURATION, duration);
        return this;
    }

    public q_2 a(String key, Bitmap bitmap) {
        a.putParcelable(key, bitmap);
        return this;
    }

    /** The metadata for a bundle filled this way (MediaMetadataCompat's bundle constructor is not public). */
    public static MediaMetadataCompat build(Bundle bundle) {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeBundle(bundle);
            parcel.setDataPosition(0);
            return MediaMetadataCompat.CREATOR.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }
}
