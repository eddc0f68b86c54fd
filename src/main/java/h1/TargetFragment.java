package h1;

import androidx.preference.Preference;

/** The fragment a preference dialog reads its preference from (DialogPreference.TargetFragment). */
public interface TargetFragment {
    /** findPreference. */
    Preference c0(String key);
}
