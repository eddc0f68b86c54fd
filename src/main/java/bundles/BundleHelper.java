// Stands for androidx.core.os.BundleKt.bundleOf.
package bundles;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import pairs.ArgumentPair;

public final class BundleHelper {
    private BundleHelper() {
    }

    public static Bundle bundleOf(ArgumentPair... pairs) {
        kotlin.Pair[] kotlinPairs = new kotlin.Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            kotlinPairs[i] = pairs[i].toPair();
        }
        return BundleKt.bundleOf(kotlinPairs);
    }
}
