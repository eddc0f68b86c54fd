package app.prefs;

import android.content.Context;

/** The name of the app's default preferences file (the one PreferenceManager's default preferences use). */
public final class PreferenceNames {
    private PreferenceNames() {
    }

    public static String defaultName(Context context) {
        return h1.B_2.a(context);
    }
}
