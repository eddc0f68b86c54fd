package net.gartanix.foldplay.settings;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import java.time.Duration;
import androidx.preference.PreferenceFragmentCompat;

import net.gartanix.foldplay.MainActivity;
import net.gartanix.foldplay.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Starts the settings as the drawer does (its intent, or the drawer itself) and opens a screen from the header list. */
final class SettingsTestSupport {
    private SettingsTestSupport() {
    }

    static ActivityController<SettingsActivity> startSettings() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class);
        return Robolectric.buildActivity(SettingsActivity.class, intent).setup();
    }

    /** The program's way in: the browser's drawer entry. */
    static ActivityController<SettingsActivity> startSettingsFromTheDrawer() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.drawer_settings).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(SettingsActivity.class, intent).setup();
    }

    static SettingsFragment root(SettingsActivity activity) {
        return (SettingsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.settings_fragment_container);
    }

    static PreferenceFragmentCompat headers(SettingsActivity activity) {
        return (PreferenceFragmentCompat) root(activity).getChildFragmentManager().findFragmentById(androidx.preference.R.id.preferences_header);
    }

    /** Taps the header with the given key and returns the screen it opened. */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T open(SettingsActivity activity, String headerKey) {
        headers(activity).findPreference(headerKey).performClick();
        idle();
        settle(activity);
        return (T) root(activity).getChildFragmentManager().findFragmentById(androidx.preference.R.id.preferences_detail);
    }

    /** Robolectric draws no frames: runs the sliding panes' settle steps by hand. */
    static void settle(SettingsActivity activity) {
        SlidingPaneLayout panes = (SlidingPaneLayout) root(activity).requireView();
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            panes.computeScroll();
        }
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
