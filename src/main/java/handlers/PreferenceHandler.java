package handlers;

import android.content.pm.PackageManager;
import android.os.Build;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.TwoStatePreference;

import net.gartanix.foldplay.settings.NowPlayingSettingsFragment;
import net.gartanix.foldplay.settings.PlaybackSettingsFragment;

/**
 * Summary providers and change listeners of the settings screens; kind picks the preference.
 * 7: now playing, the switch that turns shuffle off: its summary is its state's summary.
 * 8: now playing, favorite_action: its summary is the chosen action's menu title.
 * 9: playback, resume_on_bt: switching it on asks for the Bluetooth permission (API 31+); the
 * result sets the switch.
 */
public final class PreferenceHandler implements Preference.SummaryProvider, Preference.OnPreferenceChangeListener {
    public final Object first;
    public final int kind;
    public final Object second;

    public PreferenceHandler(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public CharSequence provideSummary(Preference preference) {
        switch (kind) {
            case 7: {
                TwoStatePreference pref = (TwoStatePreference) second;
                return pref.isChecked() ? pref.getSummaryOn() : pref.getSummaryOff();
            }
            default: {
                ListPreference pref = (ListPreference) first;
                NowPlayingSettingsFragment screen = (NowPlayingSettingsFragment) second;
                Object titleId = NowPlayingSettingsFragment.titleIdsByKey.get(pref.getValue());
                return titleId != null ? screen.getString(((Integer) titleId).intValue()) : pref.getEntry();
            }
        }
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        PlaybackSettingsFragment screen = (PlaybackSettingsFragment) first;
        if (Boolean.TRUE.equals(newValue) && Build.VERSION.SDK_INT >= 31
                && ContextCompat.checkSelfPermission(screen.W(), "android.permission.BLUETOOTH_CONNECT") != PackageManager.PERMISSION_GRANTED) {
            ((ActivityResultLauncher) second).launch("android.permission.BLUETOOTH_CONNECT");
        }
        return true;
    }
}
