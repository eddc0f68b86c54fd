package dispatch;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;
import androidx.preference.Preference;

/**
 * Preference change listeners; kind picks the preference. 16: the app language (below API 33,
 * where the system has no per-app language screen): the chosen tag becomes the application locale;
 * "default" follows the system.
 */
public final class PreferenceChangeDispatcher implements Preference.OnPreferenceChangeListener {
    public final int kind;

    public PreferenceChangeDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        String tag = (String) newValue;
        AppCompatDelegate.setApplicationLocales("default".equals(tag)
                ? LocaleListCompat.getEmptyLocaleList() : LocaleListCompat.forLanguageTags(tag));
        return true;
    }
}
