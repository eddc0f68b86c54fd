/*
 * Reads a Parcelable of the given class out of a Bundle through BundleCompat, and gives null when
 * the key is absent.
 */
package compat;

import android.os.Bundle;

import androidx.core.os.BundleCompat;

/** BundleCompat.getParcelable. */
public final class BundleHelper {
    private BundleHelper() {
    }

    public static Object getParcelable(Bundle bundle, String key, Class clazz) {
        return BundleCompat.getParcelable(bundle, key, clazz);
    }
}
