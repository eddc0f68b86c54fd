/*
 * Handles preference changes, preference clicks and a result callback for
 * FileBrowsingSettingsFragment, with index choosing the change behavior. Index 0 clears the
 * fragment's viewPrefs. Index 1 requests the video media permission before letting a preference
 * turn on. Any other index removes saved playback keys when a preference turns off. onChanged
 * unchecks a two-state preference when it receives false, and a click opens HiddenActivity.
 */
package settings.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.core.content.ContextCompat;
import androidx.preference.Preference;
import androidx.preference.TwoStatePreference;

import java.util.Iterator;

import androidx.activity.result.ActivityResultLauncher;
import net.gartanix.foldplay.settings.FileBrowsingSettingsFragment;
import net.gartanix.foldplay.settings.hidden.HiddenActivity;
import app.playback.media.PositionStore;
import h1.OnPreferenceClickListener;
import result.ResultCallback;
import runtime.Checks;
import text.StringSplitUtils;

public final class FileBrowsingSettingsListener implements Preference.OnPreferenceChangeListener, OnPreferenceClickListener, ResultCallback {
    /**
     * Selects the branch in onPreferenceChange; onChanged and onPreferenceClick do not read it.
     */
    public final int index;
    public final FileBrowsingSettingsFragment fragment;

    public FileBrowsingSettingsListener(FileBrowsingSettingsFragment fileBrowsingSettingsFragment, int index) {
        this.index = index;
        this.fragment = fileBrowsingSettingsFragment;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object obj) {
        switch (this.index) {
            case 0:
                BaseSettingsFragment baseSettingsFragment = this.fragment;
                Checks.checkNotNullParameter("this$0", baseSettingsFragment);
                Checks.checkNotNullParameter("<unused var>", preference);
                // Every key in viewPrefs is cleared and the change is accepted.
                SharedPreferences sharedPreferences = baseSettingsFragment.viewPrefs;
                if (sharedPreferences != null) {
                    sharedPreferences.edit().clear().apply();
                    return true;
                }
                Checks.throwUninitializedPropertyAccessException("viewPrefs");
                throw null;
            case 1:
                FileBrowsingSettingsFragment fileBrowsingSettingsFragment = this.fragment;
                Checks.checkNotNullParameter("this$0", fileBrowsingSettingsFragment);
                Checks.checkNotNullParameter("<unused var>", preference);
                // The request is made only on API 33 and later, only when the new value is true,
                // and only when the permission is not yet granted (0 means granted).
                if (Build.VERSION.SDK_INT >= 33 && Checks.areEqual(obj, Boolean.TRUE) && ContextCompat.checkSelfPermission(fileBrowsingSettingsFragment.requireContext(), "android.permission.READ_MEDIA_VIDEO") != 0) {
                    ActivityResultLauncher permissionLauncher = fileBrowsingSettingsFragment.launcher;
                    if (permissionLauncher != null) {
                        permissionLauncher.launch("android.permission.READ_MEDIA_VIDEO");
                        // Returning false rejects the change, so the preference does not turn on
                        // here; it stays as it was while the permission request runs.
                        return false;
                    }
                    Checks.throwUninitializedPropertyAccessException("launcher");
                    throw null;
                }
                // The change is accepted without a request when the preference is turned off, when
                // the permission is already held, or on API levels below 33.
                return true;
            default:
                FileBrowsingSettingsFragment fileBrowsingSettingsFragment2 = this.fragment;
                Checks.checkNotNullParameter("this$0", fileBrowsingSettingsFragment2);
                Checks.checkNotNullParameter("<unused var>", preference);
                // Only turning the preference off clears data; a true value is accepted with
                // nothing removed.
                if (Checks.areEqual(obj, Boolean.FALSE)) {
                    PositionStore positionStore = fileBrowsingSettingsFragment2.playbackPositionManager;
                    if (positionStore != null) {
                        SharedPreferences sharedPreferences2 = positionStore.positions;
                        SharedPreferences.Editor edit = sharedPreferences2.edit();
                        // Keys come from getAll while removals are staged in a separate editor, so
                        // the loop does not change what it iterates. All removals take effect in
                        // the one apply after the loop.
                        Iterator<String> it = sharedPreferences2.getAll().keySet().iterator();
                        while (it.hasNext()) {
                            String next = it.next();
                            Checks.checkNotNull(next);
                            // Only keys that StringSplitUtils.startsWithText matches against
                            // last_song are removed; all other stored entries stay.
                            if (StringSplitUtils.startsWithText(next, "last_song")) {
                                edit.remove(next);
                            }
                        }
                        edit.apply();
                    } else {
                        Checks.throwUninitializedPropertyAccessException("playbackPositionManager");
                        throw null;
                    }
                }
                return true;
        }
    }

    @Override
    public void onChanged(Object obj) {
        FileBrowsingSettingsFragment fileBrowsingSettingsFragment = this.fragment;
        Checks.checkNotNullParameter("this$0", fileBrowsingSettingsFragment);
        // A true result leaves the preference as it is.
        if (((Boolean) obj).booleanValue()) {
            return;
        }
        // The preference is looked up by a key held in a string resource; if findPreference
        // returns null, nothing changes.
        TwoStatePreference twoStatePreference = (TwoStatePreference) fileBrowsingSettingsFragment.findPreference(fileBrowsingSettingsFragment.getString(2131820752));
        if (twoStatePreference != null) {
            twoStatePreference.setChecked(false);
        }
    }

    @Override
    public void onPreferenceClick(Preference preference) {
        FileBrowsingSettingsFragment fileBrowsingSettingsFragment = this.fragment;
        Checks.checkNotNullParameter("this$0", fileBrowsingSettingsFragment);
        Checks.checkNotNullParameter("it", preference);
        fileBrowsingSettingsFragment.startActivity(new Intent(fileBrowsingSettingsFragment.requireContext(), (Class<?>) HiddenActivity.class));
    }
}
