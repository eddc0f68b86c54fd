package prefs;

import android.content.Context;

/** The name of the default preferences file, as androidx.preference's PreferenceManager names it. */
public final class PreferenceNames {
    private PreferenceNames() {
    }

    public static String preferencesName(Context context) {
        return context.getPackageName() + "_preferences";
    }
}
