package clicks;

import android.content.SharedPreferences;

import androidx.preference.Preference;

import net.gartanix.foldplay.R;
import net.gartanix.foldplay.settings.FileBrowsingSettingsFragment;
import net.gartanix.foldplay.settings.MusicInfoSettingsFragment;

/**
 * Preference clicks of the settings screens; kind picks the screen.
 * 5: file browsing, the start folder entry (shown only while one is set): forgets the folder, so
 * the browser opens the storage root again.
 * 6: music info, the image permission entry: asks for the given permissions; the result refreshes
 * the entry's summary.
 */
public final class PreferenceClickListener implements Preference.OnPreferenceClickListener {
    public final Object fragment;
    public final int kind;
    public final Object payload;

    public PreferenceClickListener(Object fragment, int kind, Object payload) {
        this.fragment = fragment;
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        switch (kind) {
            case 5: {
                FileBrowsingSettingsFragment screen = (FileBrowsingSettingsFragment) fragment;
                Preference folder = (Preference) payload;
                SharedPreferences playerPrefs = screen.playerPrefs;
                playerPrefs.edit().remove(screen.getString(R.string.works_for_nav_problems_key)).apply();
                folder.setSummary(screen.getString(R.string.folder_not_selected));
                folder.setEnabled(false);
                return true;
            }
            default: {
                MusicInfoSettingsFragment screen = (MusicInfoSettingsFragment) fragment;
                screen.imagePermissionLauncher.launch(payload);
                return true;
            }
        }
    }
}
