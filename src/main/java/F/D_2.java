// Stands for androidx.core helpers: e = NavUtils.getParentActivityIntent, i = ServiceCompat.stopForeground.
package F;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;

import androidx.core.app.NavUtils;
import androidx.core.app.ServiceCompat;

public final class D_2 {
    private D_2() {
    }

    public static Intent e(Activity activity) {
        return NavUtils.getParentActivityIntent(activity);
    }

    public static void i(Service service, int flags) {
        ServiceCompat.stopForeground(service, flags);
    }
}
