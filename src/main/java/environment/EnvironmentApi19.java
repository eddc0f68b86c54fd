package environment;

import android.os.Environment;
import java.io.File;

/** Stands for EnvironmentCompat on API 19 and later: the storage state of the volume holding a path. */
public final class EnvironmentApi19 {
    private EnvironmentApi19() {
    }

    public static String getStorageState(File path) {
        return Environment.getStorageState(path);
    }
}
