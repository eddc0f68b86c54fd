// Stands for androidx.preference.PreferenceManager's default preferences file name (a), which the library keeps private.
package h1;

import android.content.Context;

public final class B_2 {
    private B_2() {
    }

    public static String a(Context context) {
        return context.getPackageName() + "_preferences";
    }
}
