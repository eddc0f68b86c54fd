package preference;

import androidx.preference.Preference;

/** Another name of Preference.OnPreferenceChangeListener. */
public interface PreferenceChangeListener extends Preference.OnPreferenceChangeListener {
}
