package h1;

import androidx.preference.Preference;

/** Preference.OnPreferenceChangeListener whose method is named b. */
public interface OnPreferenceChangeListener extends Preference.OnPreferenceChangeListener {
    boolean b(Preference preference, Object newValue);

    @Override
    default boolean onPreferenceChange(Preference preference, Object newValue) {
        return b(preference, newValue);
    }
}
