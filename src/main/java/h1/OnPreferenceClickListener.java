package h1;

import androidx.preference.Preference;

/** A preference click action that returns nothing; handled() hands it to a Preference as handled. */
public interface OnPreferenceClickListener {
    void onPreferenceClick(Preference preference);

    static Preference.OnPreferenceClickListener handled(OnPreferenceClickListener listener) {
        return preference -> {
            listener.onPreferenceClick(preference);
            return true;
        };
    }
}
