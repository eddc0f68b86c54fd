package content;

import android.content.Context;
import java.io.File;

import androidx.core.content.ContextCompat;

/** Stands for ContextCompat.getExternalFilesDirs (all app-specific external directories). */
public final class DocumentDeleter {
    private DocumentDeleter() {
    }

    public static File[] getExternalFilesDirs(Context context) {
        return ContextCompat.getExternalFilesDirs(context, null);
    }
}
