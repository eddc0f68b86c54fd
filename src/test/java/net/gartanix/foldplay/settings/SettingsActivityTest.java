/*
 * Robolectric tests of SettingsActivity, opened through SettingsTestSupport helpers. They cover
 * the header list in a SlidingPaneLayout and the action-bar subtitle and currentTitle that track
 * the open screen. They also cover Up handling, the activity result driven by hasResult, and list
 * preferences opened in the app's ListPreferenceDialogFragment. The @After method restores the
 * night mode, because the theme test changes this process-wide static state for every test that
 * follows.
 */
package net.gartanix.foldplay.settings;

import static net.gartanix.foldplay.settings.SettingsTestSupport.headers;
import static net.gartanix.foldplay.settings.SettingsTestSupport.idle;
import static net.gartanix.foldplay.settings.SettingsTestSupport.open;
import static net.gartanix.foldplay.settings.SettingsTestSupport.root;
import static net.gartanix.foldplay.settings.SettingsTestSupport.settle;
import static net.gartanix.foldplay.settings.SettingsTestSupport.startSettings;
import static net.gartanix.foldplay.settings.SettingsTestSupport.startSettingsFromTheDrawer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.preference.ListPreference;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import settings.ui.ListPreferenceDialogFragment;

/** The settings root as the drawer opens it: header list, subtitle, Up, the result, list dialogs. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @After
    public void resetNightMode() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    @Test
    public void eachHeaderOpensItsScreenAndTheSubtitleFollows() {
        SettingsActivity activity = startSettingsFromTheDrawer().get();
        // Each row pairs a header preference key with the fragment class that header must open.
        Object[][] screens = {
                {"header_interface", InterfaceSettingsFragment.class},
                {"header_now_playing", NowPlayingSettingsFragment.class},
                {"header_file_browsing", FileBrowsingSettingsFragment.class},
                {"header_music_info", MusicInfoSettingsFragment.class},
                {"header_playback", PlaybackSettingsFragment.class},
                {"header_about", AboutSettingsFragment.class}};
        // isSlideable means the two panes do not fit side by side at the default screen size, so
        // only one shows at a time and the subtitle has to identify the open screen.
        assertTrue(((SlidingPaneLayout) root(activity).requireView()).isSlideable());
        for (Object[] screen : screens) {
            Fragment shown = open(activity, (String) screen[0]);
            assertEquals(screen[1], shown.getClass());
            CharSequence title = headers(activity).findPreference((String) screen[0]).getTitle();
            // The subtitle and currentTitle must both equal the header's own title, so renaming a
            // header changes what the screen shows.
            assertEquals(title, activity.getSupportActionBar().getSubtitle());
            assertEquals(title, activity.currentTitle);
        }
    }

    @Test
    public void upGoesBackToTheHeadersThenLeaves() {
        SettingsActivity activity = startSettings().get();
        open(activity, "header_about");
        SlidingPaneLayout panes = (SlidingPaneLayout) root(activity).requireView();
        assertTrue(panes.isOpen());
        // The first Up with a screen open closes the pane back to the headers instead of
        // finishing; settle lets the slide finish before panes.isOpen is read.
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        settle(activity);
        assertFalse(activity.isFinishing());
        assertFalse(panes.isOpen());
        assertNull(activity.getSupportActionBar().getSubtitle());
        assertNull(activity.currentTitle);
        // A second Up with only the headers showing finishes the activity.
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void returnsOkOnlyWhenAScreenSetHasResult() {
        SettingsActivity unchanged = startSettings().get();
        // Finishing with no change made leaves the result at RESULT_CANCELED.
        unchanged.finish();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(unchanged).getResultCode());

        SettingsActivity activity = startSettings().get();
        NowPlayingSettingsFragment screen = open(activity, "header_now_playing");
        // callChangeListener runs the preference's listener without the UI, and true means the
        // change was accepted; this listener sets hasResult, which makes finish report RESULT_OK.
        assertTrue(screen.findPreference("swipe_to_remove").callChangeListener(false));
        assertTrue(activity.hasResult);
        activity.finish();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void listPreferencesChooseThroughTheAppDialog() {
        SettingsActivity activity = startSettings().get();
        InterfaceSettingsFragment screen = open(activity, "header_interface");
        ListPreference theme = screen.findPreference("theme");
        theme.performClick();
        idle();
        // The dialog fragment is looked up under the tag the AndroidX preference library uses for
        // preference dialogs, so the app's own dialog must be added under that same tag.
        ListPreferenceDialogFragment dialogFragment = (ListPreferenceDialogFragment) screen.getParentFragmentManager()
                .findFragmentByTag("androidx.preference.PreferenceFragment.DIALOG");
        ListView list = ((AlertDialog) dialogFragment.getDialog()).getListView();
        assertEquals(3, list.getCount());
        // Picking the second of three entries stores the value "1", which the theme handler maps
        // to MODE_NIGHT_YES.
        list.performItemClick(null, 1, 1);
        idle();
        assertEquals("1", theme.getValue());
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }
}
