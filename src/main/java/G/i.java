package G;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** ContextCompat (c = getColor). */
public final class i {
    private i() {
    }

    public static int c(Context context, int colorId) {
        return ContextCompat.getColor(context, colorId);
    }
}
