/*
 * Tests the screen's options menu while PlaybackService plays a queue of three songs titled C, A,
 * B, starting at C. Each test picks an item through the harness, which calls onMenuItemSelected
 * and runs the loopers. It then checks where the effect lands: player prefs, the queue and its
 * current song, started intents, dialogs, saved playlists, the snackbar or the alarm manager. The
 * private menu() inflates a new MenuBuilder so item states reflect packages or preferences changed
 * after the screen opened.
 */
package net.gartanix.foldplay.nowplaying;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import android.app.AlarmManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaMetadataRetriever;
import android.media.audiofx.AudioEffect;
import android.net.Uri;
import android.os.SystemClock;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.preference.PreferenceManager;
import app.media.MediaItem;
import app.player.ui.SleepTimerDialogFragment;
import app.player.ui.StopSleepTimerDialogFragment;
import com.google.android.material.slider.Slider;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import net.gartanix.foldplay.R;
import net.gartanix.foldplay.playback.nowplaying.NowPlayingActivity;
import net.gartanix.foldplay.playback.service.DummyActivity;
import net.gartanix.foldplay.settings.SettingsActivity;
import net.gartanix.foldplay.start.HostProviders;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

/** Job 6: the screen's options menu, on the playing service. */
@RunWith(RobolectricTestRunner.class)
public class NowPlayingMenuTest {
    private final NowPlayingHarness h = new NowPlayingHarness();
    private List<MediaItem> songs;
    private NowPlayingActivity activity;

    @Before
    public void setUp() throws Exception {
        // Out of title order on purpose: sorting by title gives A, B, C, which moves the current
        // song C from index 0 to index 2.
        songs = new ArrayList<>(Arrays.asList(NowPlayingHarness.song("c.mp3", "C", "X", "Album"),
                NowPlayingHarness.song("a.mp3", "A", "X", "Album"), NowPlayingHarness.song("b.mp3", "B", "X", "Album")));
        h.play(songs, 0);
        activity = h.open();
    }

    @Test
    public void playbackSpeedGoesToThePlayerPrefs() {
        h.menu(R.id.play_speed);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog opens with row 3 checked, and picking row 5 stores 1.25.
        assertEquals(3, dialog.getListView().getCheckedItemPosition());
        // The arguments are a null view, position 5 and id 5.
        dialog.getListView().performItemClick(null, 5, 5);
        h.idle();
        assertEquals(1.25f, activity.playerPrefs.getFloat("playback_speed", 0f), 0f);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void stopClearsTheQueueAndLeaves() {
        h.menu(R.id.play_stop);
        assertTrue(h.queue().queue.isEmpty());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void shareSendsTheFileThroughTheFileProvider() throws Exception {
        HostProviders.install(h.app);
        h.menu(R.id.send_file);
        // The started activity wraps the ACTION_SEND intent in EXTRA_INTENT, so the send intent is
        // read from that extra.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(h.app.getPackageName() + ".fileprovider", stream.getAuthority());
    }

    @Test
    public void queueOrderingsKeepTheCurrentSong() throws Exception {
        h.menu(R.id.queue_edit_drag);
        // This ordering gives [A, B, C], the title order, and the current index follows C to 2.
        // The title "C (3 of 3)" is the current title with its one-based position out of the queue
        // size.
        h.waitFor(() -> h.queue().currentIndex == 2);
        assertEquals(Arrays.asList(songs.get(1), songs.get(2), songs.get(0)), h.queue().queue);
        assertEquals("C (3 of 3)", String.valueOf(activity.getSupportActionBar().getTitle()));

        String[] tracks = {"1", "3", "2"};
        for (int i = 0; i < 3; i++) {
            // Track numbers 1, 3, 2 are given to C, A, B, keyed by the same DataSource that song()
            // used, so the manual ordering gives [C, B, A] with C back at index 0.
            ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(h.app, songs.get(i).uri),
                    MediaMetadataRetriever.METADATA_KEY_CD_TRACK_NUMBER, tracks[i]);
        }
        h.menu(R.id.queue_edit_manual);
        // Besides the index, the wait needs the most recent dialog to be closed.
        h.waitFor(() -> h.queue().currentIndex == 0 && !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(Arrays.asList(songs.get(0), songs.get(2), songs.get(1)), h.queue().queue);

        // The refresh is picked up to 20 times until the order differs from [C, B, A]. Then the
        // current song must still be C and no song may be lost.
        for (int i = 0; i < 20 && h.queue().queue.equals(Arrays.asList(songs.get(0), songs.get(2), songs.get(1))); i++) {
            h.menu(R.id.queue_refresh);
            // A condition that is never true runs all 500 rounds of waitFor, so background work
            // has about 10 s of real time.
            h.waitFor(() -> false);
        }
        assertEquals(songs.get(0), h.queue().getCurrentSong());
        assertTrue(h.queue().queue.containsAll(songs));
    }

    @Test
    public void saveAsPlaylist() throws Exception {
        h.menu(R.id.playlist_save);
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("PlaylistSelectDialog"));
        // The dialog's choice is passed in directly, as the dialog would pass it.
        activity.onPlaylistSelected("Mix");
        h.waitFor(() -> activity.getPlayerHelper().getPlaylistNames().contains("Mix"));
        List<?> saved = activity.getPlayerHelper().loadPlaylist("Mix", false);
        assertEquals(3, saved.size());
        // The playlist keeps queue order, so its first entry is C, the first song.
        assertEquals(songs.get(0).uri, ((MediaItem) saved.get(0)).uri);
        h.waitFor(() -> activity.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        assertEquals("Queue saved as a playlist", h.text(com.google.android.material.R.id.snackbar_text));
    }

    @Test
    public void equalizerOpensTheSystemPanelWhenThereIsOne() {
        // With no activity to handle the audio-effect panel intent, the item starts out disabled.
        assertFalse(shadowOf(activity).getOptionsMenu().findItem(R.id.equalizer).isEnabled());
        ComponentName panel = new ComponentName("audio.effects", "audio.effects.Equalizer");
        shadowOf(h.app.getPackageManager()).addActivityIfNotPresent(panel);
        IntentFilter filter = new IntentFilter(AudioEffect.ACTION_DISPLAY_AUDIO_EFFECT_CONTROL_PANEL);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        // The panel needs CATEGORY_DEFAULT in its filter to match the intent the menu resolves. A
        // new menu is then built to see the item enabled.
        shadowOf(h.app.getPackageManager()).addIntentFilterForActivity(panel, filter);
        assertTrue(menu().findItem(R.id.equalizer).isEnabled());
        h.menu(R.id.equalizer);
        Intent started = shadowOf(h.app).getNextStartedActivity();
        // The started activity is read from the application rather than the screen, and it names
        // DummyActivity, not the panel.
        assertEquals(DummyActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void theFavoriteActionIsPinnedToTheToolbar() {
        // favorite_action names the item that must show as an action button; volume_down is
        // checked to stay in the overflow.
        PreferenceManager.getDefaultSharedPreferences(h.app).edit().putString("favorite_action", "sleep_timer").apply();
        MenuBuilder menu = menu();
        assertTrue(((MenuItemImpl) menu.findItem(R.id.sleep_timer)).requiresActionButton());
        assertFalse(((MenuItemImpl) menu.findItem(R.id.volume_down)).requiresActionButton());
    }

    private MenuBuilder menu() {
        // A new MenuBuilder is made on each call, so it reflects the current preferences and
        // package manager, unlike the menu built when the screen opened.
        MenuBuilder menu = new MenuBuilder(activity);
        activity.onCreateMenu(menu, activity.getMenuInflater());
        return menu;
    }

    @Test
    public void settingsAreOpenedForAResult() {
        h.menu(R.id.open_settings);
        assertEquals(SettingsActivity.class.getName(), shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void sleepTimerStartsAndStops() {
        // Exact alarms are allowed, so the timer can schedule its alarm.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        h.menu(R.id.sleep_timer);
        AlertDialog dialog = (AlertDialog) ((SleepTimerDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("SleepTimerDialog")).getDialog();
        Slider slider = dialog.findViewById(R.id.timer_slider);
        // The slider starts at 29. Setting it to 44 labels and stores 45 minutes, so the minutes
        // are the slider value plus one.
        assertEquals(29f, slider.getValue(), 0f);
        slider.setValue(44f);
        assertEquals(activity.getResources().getQuantityString(R.plurals.minutes, 45, 45),
                ((TextView) dialog.findViewById(R.id.textView)).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        h.idle();
        assertEquals(45, PreferenceManager.getDefaultSharedPreferences(h.app).getInt(activity.getString(R.string.key_pref_sleep_minutes), 0));
        long left = activity.sleepTimer.sleepUntil - SystemClock.elapsedRealtime();
        // sleepUntil is elapsedRealtime plus 45 × 60000 ms, checked to within 1 s.
        assertEquals(45 * 60_000L, left, 1000);
        assertNotNull(shadowOf((AlarmManager) h.app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm());

        // Picking the item again while the timer runs opens StopSleepTimerDialog instead;
        // confirming it sets sleepUntil back to 0.
        h.menu(R.id.sleep_timer);
        ((AlertDialog) ((StopSleepTimerDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("StopSleepTimerDialog")).getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        h.idle();
        assertEquals(0L, activity.sleepTimer.sleepUntil);
    }
}
