package prefs;

/** Another name of the settings' click action (h1.OnPreferenceClickListener). */
public interface PreferenceClickHandler extends h1.OnPreferenceClickListener {
}
