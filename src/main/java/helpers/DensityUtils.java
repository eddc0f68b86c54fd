package helpers;

import android.content.res.Configuration;

/** Sets the density of a configuration (Configuration.densityDpi). */
public final class DensityUtils {
    private DensityUtils() {
    }

    public static void setDensity(Configuration configuration, int densityDpi) {
        configuration.densityDpi = densityDpi;
    }
}
