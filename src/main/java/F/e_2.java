// Stands for androidx.core.app.ActivityCompat (f = recreate).
package F;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

public final class e_2 {
    private e_2() {
    }

    public static void f(Activity activity) {
        ActivityCompat.recreate(activity);
    }
}
