/*
 * Change listener for the now-playing settings screen, with its behaviour chosen by kind. Kinds 0
 * and 1, and every value other than 2, mark the settings activity as having a result. Kind 2 does
 * not do that; instead it clears the stored shuffle flag in playerPrefs when the new value is
 * true. Every branch returns true, so the preference always keeps the new value.
 */
package settings.ui;

import android.content.SharedPreferences;

import androidx.preference.Preference;

import java.util.HashMap;

import androidx.preference.Preference.OnPreferenceChangeListener;
import net.gartanix.foldplay.settings.NowPlayingSettingsFragment;

import T2.Intrinsics;

public final class NowPlayingChangeListener implements OnPreferenceChangeListener {
    /**
     * Set at construction; it selects the branch taken in onPreferenceChange.
     */
    public final int kind;
    public final NowPlayingSettingsFragment fragment;

    public NowPlayingChangeListener(NowPlayingSettingsFragment nowPlayingSettingsFragment, int kind) {
        this.kind = kind;
        this.fragment = nowPlayingSettingsFragment;
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object newValue) {
        NowPlayingSettingsFragment nowPlayingSettingsFragment = this.fragment;
        switch (this.kind) {
            case 0: {
                HashMap hashMap = NowPlayingSettingsFragment.menuIdsByKey;
                Intrinsics.f("this$0", nowPlayingSettingsFragment);
                Intrinsics.f("<unused var>", preference);
                nowPlayingSettingsFragment.getSettingsActivity().hasResult = true;
                return true;
            }
            case 1: {
                HashMap hashMap = NowPlayingSettingsFragment.menuIdsByKey;
                Intrinsics.f("this$0", nowPlayingSettingsFragment);
                Intrinsics.f("<unused var>", preference);
                nowPlayingSettingsFragment.getSettingsActivity().hasResult = true;
                return true;
            }
            // A false or non-Boolean value leaves playerPrefs untouched, and unlike the other
            // kinds this one never sets hasResult.
            case 2: {
                HashMap hashMap = NowPlayingSettingsFragment.menuIdsByKey;
                Intrinsics.f("this$0", nowPlayingSettingsFragment);
                Intrinsics.f("<unused var>", preference);
                // Turning this option on switches shuffle off
                if (Intrinsics.a(newValue, Boolean.TRUE)) {
                    // playerPrefs must be assigned before a true value arrives; when it is null,
                    // this branch ends by throwing.
                    SharedPreferences sharedPreferences = nowPlayingSettingsFragment.playerPrefs;
                    if (sharedPreferences != null) {
                        // apply writes asynchronously, so the listener returns without waiting for
                        // the write to reach disk.
                        sharedPreferences.edit().putBoolean("shuffle", false).apply();
                    } else {
                        Intrinsics.n("playerPrefs");
                        throw null;
                    }
                }
                return true;
            }
            default: {
                HashMap hashMap = NowPlayingSettingsFragment.menuIdsByKey;
                Intrinsics.f("this$0", nowPlayingSettingsFragment);
                Intrinsics.f("<unused var>", preference);
                nowPlayingSettingsFragment.getSettingsActivity().hasResult = true;
                return true;
            }
        }
    }
}
