/*
 * Robolectric tests that open each settings screen from the header list and drive its preferences
 * directly. performClick is used for entries that start activities or services, and
 * callChangeListener for value changes, whose return tells whether the change was accepted.
 * Effects are checked in the default SharedPreferences, in named files such as "player", "view"
 * and "positions", in the next activity or service recorded by the shadow application, and in the
 * activity's hasResult flag. The night mode is reset after each test because the theme tests
 * change process-wide state.
 */
package net.gartanix.foldplay.settings;

import static net.gartanix.foldplay.settings.SettingsTestSupport.idle;
import static net.gartanix.foldplay.settings.SettingsTestSupport.open;
import static net.gartanix.foldplay.settings.SettingsTestSupport.startSettings;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.Looper;
import android.os.SystemClock;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceManager;
import androidx.preference.TwoStatePreference;

import net.gartanix.foldplay.R;
import net.gartanix.foldplay.settings.hidden.HiddenActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import settings.ui.ColorSettingsFragment;

/** The six screens' keys, summaries and hooks, each opened from the header list. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {
    /**
     * Robolectric gives each test a fresh application and JUnit a fresh test instance, so these
     * fields always point at the current test's application and preferences.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);

    /**
     * Opens a named private preference file, the same files the screens under test read and clear.
     */
    private SharedPreferences file(String name) {
        return app.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    private Intent nextActivity() {
        // getNextStartedActivity removes the intent it returns, so each call sees the next start
        // and returns null once none is left, which the large-screen colour test relies on.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void interfaceOpensTheAppLanguageScreenAndTheColours() {
        SettingsActivity activity = startSettings().get();
        InterfaceSettingsFragment screen = open(activity, "header_interface");
        // The plain language preference is hidden; the visible entry instead opens the system
        // per-app locale screen for this package.
        assertFalse(screen.findPreference(app.getString(R.string.language_key)).isVisible());
        screen.findPreference("language_tiramisu").performClick();
        Intent language = nextActivity();
        assertEquals("android.settings.APP_LOCALE_SETTINGS", language.getAction());
        assertEquals("package:" + app.getPackageName(), language.getDataString());
        screen.findPreference(app.getString(R.string.reset_theme_key)).performClick();
        // On a default-size screen the reset-theme entry starts ColorSettingsActivity as a
        // separate activity.
        assertEquals(ColorSettingsActivity.class.getName(), nextActivity().getComponent().getClassName());
    }

    @After
    public void resetNightMode() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    @Test
    public void lightThemeSetsNightModeOffAndRecreatesTheScreen() {
        SettingsActivity activity = startSettings().get();
        InterfaceSettingsFragment screen = open(activity, "header_interface");
        // Value "0" is the light entry: the listener accepts it and sets MODE_NIGHT_NO at once,
        // and after idle the old settings activity has been destroyed by its recreation.
        assertTrue(screen.findPreference(app.getString(R.string.theme_key)).callChangeListener("0"));
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        idle();
        assertTrue(activity.isDestroyed());
    }

    @Test
    @Config(qualifiers = "xlarge")
    public void coloursOpenAsADialogOnLargeScreensAndOkSavesThem() {
        SettingsActivity activity = startSettings().get();
        InterfaceSettingsFragment screen = open(activity, "header_interface");
        screen.findPreference(app.getString(R.string.reset_theme_key)).performClick();
        idle();
        ColorSettingsFragment colors = (ColorSettingsFragment) screen.getParentFragmentManager().findFragmentByTag("colors");
        assertNull(nextActivity());
        ((AlertDialog) colors.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Pressing OK with nothing picked still writes the colour preferences and recreates the
        // settings activity, so the old instance ends destroyed.
        idle();
        assertEquals(42, prefs.getInt("primary_color", -1));
        assertTrue(activity.isDestroyed());
    }

    @Test
    public void fileBrowsingClearsViewsAndLastSongsAndOpensHiddenFiles() {
        String startKey = app.getString(R.string.works_for_nav_problems_key);
        // Seeds a start folder, a per-folder view entry and remembered positions, so each hook
        // below has something to clear.
        file("player").edit().putString(startKey, "/sdcard/Music").commit();
        file("view").edit().putInt("/sdcard", 3).commit();
        file("positions").edit().putLong("last_song", 1).putLong("last_song_position", 2).putLong("/a.mp3", 3).commit();
        SettingsActivity activity = startSettings().get();
        FileBrowsingSettingsFragment screen = open(activity, "header_file_browsing");

        // Turning single root directory on empties the whole "view" file.
        assertTrue(screen.findPreference(app.getString(R.string.single_root_directory_key)).callChangeListener(true));
        assertTrue(file("view").getAll().isEmpty());
        // Turning highlight off removes last_song and last_song_position but keeps per-file
        // entries such as "/a.mp3", leaving exactly one key.
        assertTrue(screen.findPreference("highlight_last_played").callChangeListener(false));
        assertEquals(1, file("positions").getAll().size());
        assertTrue(file("positions").contains("/a.mp3"));

        screen.findPreference("hidden_files_and_folders").performClick();
        assertEquals(HiddenActivity.class.getName(), nextActivity().getComponent().getClassName());

        Preference start = screen.findPreference(startKey);
        // The summary formats the stored folder; clicking clears the key, switches the summary to
        // the not-selected text and disables the entry.
        assertEquals(app.getString(R.string.folder_selected, "/sdcard/Music"), start.getSummary());
        start.performClick();
        assertFalse(file("player").contains(startKey));
        assertEquals(app.getString(R.string.folder_not_selected), start.getSummary());
        assertFalse(start.isEnabled());
    }

    @Test
    public void showingVideosAsksForTheVideoPermissionAndUnticksWhenDenied() {
        SettingsActivity activity = startSettings().get();
        FileBrowsingSettingsFragment screen = open(activity, "header_file_browsing");
        TwoStatePreference videos = screen.findPreference(app.getString(R.string.auto_playlist_contents_key));
        // The box is checked first so the refused change has something to revert: the listener
        // returns false while the READ_MEDIA_VIDEO request is pending, and the denial then unticks
        // it.
        videos.setChecked(true);
        assertFalse(videos.callChangeListener(true));
        assertEquals("android.permission.READ_MEDIA_VIDEO", shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // The result is fed back with the request code the activity used, so the denial reaches
        // this screen.
        activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode,
                new String[]{"android.permission.READ_MEDIA_VIDEO"}, new int[]{PackageManager.PERMISSION_DENIED});
        idle();
        assertFalse(videos.isChecked());
    }

    @Test
    public void musicInfoArtChangesSetTheResultAndTheImagePermissionSummaryFollows() {
        SettingsActivity activity = startSettings().get();
        MusicInfoSettingsFragment screen = open(activity, "header_music_info");
        assertTrue(screen.findPreference(app.getString(R.string.album_art_key)).callChangeListener(false));
        assertTrue(activity.hasResult);

        Preference images = screen.findPreference(app.getString(R.string.image_permission_key));
        // The first part is a string resource given by its numeric id; before the grant a hint
        // follows on a second line, and after the grant only the first part remains.
        assertEquals(app.getString(2131820832) + "\n" + app.getString(R.string.image_permission_hint), images.getSummary());
        images.performClick();
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        // Two results of 0 (PERMISSION_GRANTED) are passed for the requested permissions, and the
        // shadow application already holds READ_MEDIA_IMAGES, so the summary drops its hint.
        activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions, new int[]{0, 0});
        idle();
        assertEquals(app.getString(2131820832), images.getSummary());
    }

    @Test
    public void nowPlayingShuffleButtonClearsShuffleAndTheFavouriteActionShowsItsTitle() {
        file("player").edit().putBoolean("shuffle", true).commit();
        SettingsActivity activity = startSettings().get();
        NowPlayingSettingsFragment screen = open(activity, "header_now_playing");
        // The shuffle-button change resets the stored shuffle flag in "player" without setting
        // hasResult, unlike the favourite action below.
        assertTrue(screen.findPreference(app.getString(R.string.key_pref_queue_shuffle_button)).callChangeListener(true));
        assertFalse(file("player").getBoolean("shuffle", true));
        assertFalse(activity.hasResult);

        ListPreference favorite = screen.findPreference("favorite_action");
        // setValue skips the change listener, yet the summary still follows the stored value; the
        // later accepted change through the listener is what sets hasResult.
        favorite.setValue("sleep_timer");
        assertEquals(app.getString(2131820609), favorite.getSummary());
        assertTrue(favorite.callChangeListener("volume"));
        assertTrue(activity.hasResult);
    }

    @Test
    public void playbackHooks() {
        // Registers a resolver for the audio effect control panel intent so the equalizer entry
        // finds an activity.
        Intent panel = new Intent("android.media.action.DISPLAY_AUDIO_EFFECT_CONTROL_PANEL");
        ResolveInfo equalizer = new ResolveInfo();
        equalizer.activityInfo = new ActivityInfo();
        equalizer.activityInfo.packageName = "equalizer";
        equalizer.activityInfo.name = "Equalizer";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(panel, equalizer);
        file("positions").edit().putLong("last_song", 1).putLong("/a.mp3", 3).commit();
        SettingsActivity activity = startSettings().get();
        PlaybackSettingsFragment screen = open(activity, "header_playback");

        screen.findPreference(app.getString(R.string.key_pref_equalizer)).performClick();
        assertEquals("eq", shadowOf(app).getNextStartedService().getAction());
        // The service opens the equalizer's window for the player's audio session.
        Intent[] window = new Intent[1];
        // The panel activity is started later by the service, so Waiting.waitFor polls until an
        // activity start is recorded.
        net.gartanix.foldplay.testing.Waiting.waitFor(() -> (window[0] = nextActivity()) != null);
        assertEquals("eq", window[0].getAction());

        // Turning remember position off deletes every stored position except last_song.
        assertTrue(screen.findPreference("remember_position").callChangeListener(false));
        assertEquals(java.util.Collections.singleton("last_song"), file("positions").getAll().keySet());

        Preference minLength = screen.findPreference(app.getString(R.string.key_pref_remember_position_min_length));
        assertTrue(minLength.callChangeListener(3));
        // The summary uses the plurals resource summary_sleep_time_count, with 3 as both the count
        // and the format argument.
        assertEquals(app.getResources().getQuantityString(R.plurals.summary_sleep_time_count, 3, 3), minLength.getSummary());

        Preference idleTimeout = screen.findPreference(app.getString(R.string.key_pref_idle_timeout));
        // With exact alarms not allowed, the timeout is refused and a dialog opens; its positive
        // button opens the system screen for exact alarms. Once they are allowed, the same value
        // is accepted.
        ShadowAlarmManager.setCanScheduleExactAlarms(false);
        assertFalse(idleTimeout.callChangeListener(15));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("android.settings.REQUEST_SCHEDULE_EXACT_ALARM", nextActivity().getAction());
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        assertTrue(idleTimeout.callChangeListener(15));

        // The engine switch restarts the player 500 ms later (the restart ends the process: not run here).
        assertTrue(screen.findPreference("use_exoplayer").callChangeListener(true));
        idle();
        // Robolectric's uptime clock does not advance by itself, so the next scheduled task must
        // be exactly 500 ms ahead of now.
        assertEquals(500, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis() - SystemClock.uptimeMillis());
    }

    @Test
    public void aboutShowsTheVersionsAndOpensTheLinks() {
        SettingsActivity activity = startSettings().get();
        AboutSettingsFragment screen = open(activity, "header_about");
        // The first summary is compared to a fixed build string, the second to the SDK level, and
        // the third to brand and model joined by a space.
        assertEquals("311-exo", screen.findPreference(app.getString(R.string.key_pref_version)).getSummary());
        assertEquals(String.valueOf(Build.VERSION.SDK_INT), screen.findPreference(app.getString(R.string.version_key)).getSummary());
        assertEquals(Build.BRAND + " " + Build.MODEL, screen.findPreference(app.getString(R.string.device_key)).getSummary());
        screen.findPreference(app.getString(R.string.open_source_key)).performClick();
        Intent link = nextActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        // The links are checked only by part of their data string: the first by its ending, the
        // contact link by containing "privacy".
        assertTrue(link.getDataString().endsWith("translate.html"));
        screen.findPreference(app.getString(R.string.contact_key)).performClick();
        assertTrue(nextActivity().getDataString().contains("privacy"));
    }
}
