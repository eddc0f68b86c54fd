/*
 * Reacts to preference changes and clicks for InterfaceSettingsFragment, with index choosing the
 * branch. A change at index 0 sets the app's night mode from the new value and recreates the
 * settings activity. A change at any other index only recreates it, so the new setting shows. A
 * click at index 1 opens the system per-app language screen for this package. Any other click
 * opens color settings: as an activity on small and normal screens, or as a ColorSettingsFragment
 * dialog on large ones.
 */
package settings.ui;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.preference.Preference;

import androidx.core.app.ActivityCompat;
import fragment.FragmentBase;
import h1.OnPreferenceClickListener;
import net.gartanix.foldplay.settings.ColorSettingsActivity;
import net.gartanix.foldplay.settings.InterfaceSettingsFragment;
import runtime.Checks;

public final class InterfaceSettingsListener implements Preference.OnPreferenceChangeListener, OnPreferenceClickListener {
    public final int index;
    public final InterfaceSettingsFragment fragment;

    public InterfaceSettingsListener(InterfaceSettingsFragment interfaceSettingsFragment, int index) {
        this.index = index;
        this.fragment = interfaceSettingsFragment;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object obj) {
        switch (this.index) {
            case 0:
                BaseSettingsFragment baseSettingsFragment = this.fragment;
                Checks.checkNotNullParameter("this$0", baseSettingsFragment);
                Checks.checkNotNullParameter("<unused var>", preference);
                // Maps the stored value to an AppCompat night mode. "0" gives 1 (MODE_NIGHT_NO)
                // and "1" gives 2 (MODE_NIGHT_YES). Anything else, such as "2" or null, keeps -1
                // (MODE_NIGHT_FOLLOW_SYSTEM).
                boolean isZero = Checks.areEqual(obj, "0");
                boolean isOne = Checks.areEqual(obj, "1");
                int nightMode = -1;
                if (isZero) {
                    nightMode = 1;
                } else if (isOne) {
                    nightMode = 2;
                }
                AppCompatDelegate.setDefaultNightMode(nightMode);
                // Recreating the settings activity applies the new mode at once, and returning
                // true lets the preference store the value.
                ActivityCompat.recreate(baseSettingsFragment.getSettingsActivity());
                return true;
            // Index 3 behaves exactly like the default branch.
            case 3:
                BaseSettingsFragment baseSettingsFragment2 = this.fragment;
                Checks.checkNotNullParameter("this$0", baseSettingsFragment2);
                Checks.checkNotNullParameter("<unused var>", preference);
                ActivityCompat.recreate(baseSettingsFragment2.getSettingsActivity());
                return true;
            default:
                BaseSettingsFragment baseSettingsFragment3 = this.fragment;
                Checks.checkNotNullParameter("this$0", baseSettingsFragment3);
                Checks.checkNotNullParameter("<unused var>", preference);
                ActivityCompat.recreate(baseSettingsFragment3.getSettingsActivity());
                return true;
        }
    }

    @Override
    public void onPreferenceClick(Preference preference) {
        switch (this.index) {
            case 1:
                FragmentBase fragmentBase = this.fragment;
                Checks.checkNotNullParameter("this$0", fragmentBase);
                Checks.checkNotNullParameter("it", preference);
                Intent intent = new Intent("android.settings.APP_LOCALE_SETTINGS");
                // The package: URI points the system screen at this app's own entry.
                intent.setData(Uri.parse("package:" + fragmentBase.requireContext().getPackageName()));
                fragmentBase.requireContext().startActivity(intent);
                return;
            default:
                FragmentBase fragmentBase2 = this.fragment;
                Checks.checkNotNullParameter("this$0", fragmentBase2);
                Checks.checkNotNullParameter("it", preference);
                Resources resources = fragmentBase2.requireContext().getResources();
                // Masking with 15 keeps only the screen-size bits, where 3 is large and 4 is extra
                // large.
                int screenLayout = resources.getConfiguration().screenLayout & 15;
                if (screenLayout != 3 && screenLayout != 4) {
                    fragmentBase2.startActivity(new Intent(fragmentBase2.requireContext(), (Class<?>) ColorSettingsActivity.class));
                    return;
                } else {
                    // No shown_in_activity argument is passed, so ColorSettingsFragment builds its
                    // content in onCreateDialog.
                    new ColorSettingsFragment().show(fragmentBase2.getParentFragmentManager(), "colors");
                    return;
                }
        }
    }
}
