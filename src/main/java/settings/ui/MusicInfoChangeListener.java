/*
 * Serves the music-info settings screen in two roles. As a preference change listener it sets the
 * hasResult flag of the settings activity and accepts the change. As a result callback it
 * refreshes the image-permission summary of the fragment.
 */
package settings.ui;

import androidx.preference.Preference;

import androidx.preference.Preference.OnPreferenceChangeListener;
import net.gartanix.foldplay.settings.MusicInfoSettingsFragment;
import result.ResultCallback;

import T2.Intrinsics;

public final class MusicInfoChangeListener implements OnPreferenceChangeListener, ResultCallback {
    public final MusicInfoSettingsFragment fragment;

    public MusicInfoChangeListener(MusicInfoSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object obj) {
        Intrinsics.f("this$0", this.fragment);
        Intrinsics.f("<unused var>", preference);
        this.fragment.getSettingsActivity().hasResult = true;
        // Returning true lets the preference store the new value.
        return true;
    }

    @Override
    public final void onResult(Object obj) {
        Intrinsics.f("this$0", this.fragment);
        this.fragment.updateImagePermissionSummary();
    }
}
