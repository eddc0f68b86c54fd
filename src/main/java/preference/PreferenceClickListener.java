package preference;

/** Another name of the settings' click action (h1.OnPreferenceClickListener). */
public interface PreferenceClickListener extends h1.OnPreferenceClickListener {
}
