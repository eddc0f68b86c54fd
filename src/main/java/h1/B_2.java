// Stands for androidx.preference.PreferenceManager (a = the default preferences file name, f = getDefaultSharedPreferences).
package h1;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

public final class B_2 {
    private B_2() {
    }

    public static String a(Context context) {
        return context.getPackageName() + "_preferences";
    }

    public static SharedPreferences f(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
