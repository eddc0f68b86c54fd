package prefs;

import android.content.Context;

/** The name of the default preferences file (h1.B_2.a, as PreferenceManager names it). */
public final class PreferenceNames {
    private PreferenceNames() {
    }

    public static String preferencesName(Context context) {
        return h1.B_2.a(context);
    }
}
