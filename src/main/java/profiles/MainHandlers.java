// Stands for androidx.core's HandlerCompat.createAsync as the merged DispatchRunnable names it.
package profiles;

import android.os.Handler;
import android.os.Looper;

import androidx.core.os.HandlerCompat;

public final class MainHandlers {
    private MainHandlers() {
    }

    public static Handler createAsync(Looper looper) {
        return HandlerCompat.createAsync(looper);
    }
}
