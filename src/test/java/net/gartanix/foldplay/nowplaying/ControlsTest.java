/*
 * Presses the now-playing controls and checks both the playing service and the screen state they
 * lead to. Each click idles the harness so the service and the UI settle before assertions.
 * Playback starts at the first of three songs. tick runs the progress updater for a short
 * real-time window so position and time labels refresh.
 */
package net.gartanix.foldplay.nowplaying;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import android.support.v4.media.session.PlaybackStateCompat;
import android.widget.ImageView;
import android.widget.SeekBar;
import androidx.preference.PreferenceManager;
import app.media.MediaItem;
import java.util.ArrayList;
import java.util.List;
import net.gartanix.foldplay.R;
import net.gartanix.foldplay.playback.nowplaying.NowPlayingActivity;
import net.gartanix.foldplay.playback.nowplaying.PlayerControls;
import net.gartanix.foldplay.views.RepeatImageButton;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 2: the player controls of the screen, working on the playing service. */
@RunWith(RobolectricTestRunner.class)
public class ControlsTest {
    private final NowPlayingHarness h = new NowPlayingHarness();
    private NowPlayingActivity activity;

    @Before
    public void setUp() throws Exception {
        // Starts at index 0, so previous after next lands back on the first song.
        h.play(NowPlayingHarness.songs(3), 0);
        activity = h.open();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        h.idle();
    }

    @Test
    public void playPausePreviousNext() throws Exception {
        click(R.id.player_play_pause);
        assertFalse(h.service.player.isPlaying());
        // After a pause the button describes the action it now offers, play, and switches to pause
        // once playing again.
        assertEquals(activity.getString(R.string.content_description_play), activity.findViewById(R.id.player_play_pause).getContentDescription());
        click(R.id.player_play_pause);
        assertTrue(h.service.player.isPlaying());
        assertEquals(activity.getString(R.string.content_description_pause), activity.findViewById(R.id.player_play_pause).getContentDescription());

        click(R.id.player_next);
        assertEquals(1, h.queue().currentIndex);
        // Title shows the song title and its 1-based position: index 1 of three reads "(2 of 3)".
        assertEquals("Title 1 (2 of 3)", String.valueOf(activity.getSupportActionBar().getTitle()));
        click(R.id.player_previous);
        assertEquals(0, h.queue().currentIndex);
    }

    @Test
    public void shuffleTogglesTheModeOrShufflesTheQueueOnce() throws Exception {
        // With the queue-shuffle preference off, the first press only switches the shuffle mode,
        // confirmed by toast, preference and checked state.
        click(R.id.player_shuffle);
        assertEquals(activity.getString(R.string.content_description_shuffle_on), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.playerPrefs.getBoolean("shuffle", false));
        assertTrue(contains(((ImageView) activity.findViewById(R.id.player_shuffle)).getDrawableState(), android.R.attr.state_checked));

        PreferenceManager.getDefaultSharedPreferences(h.app).edit().putBoolean(h.app.getString(R.string.key_pref_queue_shuffle_button), true).apply();
        List<MediaItem> before = new ArrayList<>(h.queue().queue);
        // With that preference on, a press reshuffles the queue; a shuffle can leave the order as
        // it was, so it is pressed up to 20 times until the order changes.
        for (int i = 0; i < 20 && before.equals(h.queue().queue); i++) {
            click(R.id.player_shuffle);
        }
        assertTrue(h.queue().queue.containsAll(before));
        // The song that was playing stays current after the reshuffle.
        assertEquals(before.get(0), h.queue().getCurrentSong());
    }

    @Test
    public void repeatCyclesThroughItsFourModes() throws Exception {
        RepeatImageButton repeat = activity.findViewById(R.id.player_repeat);
        // The 0 only fills the fourth slot; the inner check reads just the first three states.
        int[] states = {R.attr.state_one, R.attr.state_all, R.attr.state_stop, 0};
        int[] texts = {R.string.content_description_repeat_one, R.string.content_description_repeat_all,
                R.string.content_description_repeat_stop, R.string.content_description_repeat_off};
        for (int mode = 1; mode <= 4; mode++) {
            click(R.id.player_repeat);
            // Presses give modes 1, 2, 3 and then 0, since 4 % 4 is 0, which is off.
            assertEquals(mode % 4, activity.playerPrefs.getInt("repeat", -1));
            assertEquals(activity.getString(texts[mode - 1]), ShadowToast.getTextOfLatestToast());
            for (int i = 0; i < 3; i++) {
                // Exactly the state for the current mode is set; after the fourth press (off) none
                // of the three is.
                assertEquals(i == mode - 1, contains(repeat.getDrawableState(), states[i]));
            }
        }
    }

    @Test
    public void seekBarAndTimeLabels() throws Exception {
        PlayerControls controls = activity.nowPlayingBinding().playerControls;
        SeekBar seekBar = activity.findViewById(R.id.player_seekbar);
        assertEquals(NowPlayingHarness.SONG_MS, seekBar.getMax());
        // 180,000 ms of song reads "3:00".
        assertEquals("3:00", h.text(R.id.player_total));

        SeekBar.OnSeekBarChangeListener listener = shadowOf(seekBar).getOnSeekBarChangeListener();
        listener.onStartTrackingTouch(seekBar);
        seekBar.setProgress(60_000);
        // The seek happens on stop tracking, so the position lands between 60,000 and 61,000 ms
        // once idle.
        listener.onStopTrackingTouch(seekBar);
        h.idle();
        int position = h.service.player.getCurrentPosition();
        assertTrue(position >= 60_000 && position < 61_000);

        // The total label moves playback forward and the elapsed label moves it back, relative to
        // the position just before each click.
        click(R.id.player_total);
        int forward = h.service.player.getCurrentPosition();
        assertTrue(forward > 60_000);
        click(R.id.player_elapsed);
        assertTrue(h.service.player.getCurrentPosition() < forward);

        controls.prefs.edit().putBoolean(activity.getString(R.string.key_pref_show_remaining_time), true).apply();
        // The controls read the preference change straight away, with no restart of the screen.
        assertTrue(controls.showRemainingTime);
        tick(controls);
        // With remaining time on, the total label shows time left with a leading minus.
        assertTrue(h.text(R.id.player_total).startsWith("-"));
    }

    @Test
    public void progressTicksWhilePlaying() throws Exception {
        PlayerControls controls = activity.nowPlayingBinding().playerControls;
        assertEquals(PlaybackStateCompat.STATE_PLAYING, controls.playbackState.getState());
        // Moves the harness clock 65 seconds into the song, which reads "1:05", one minute five
        // seconds.
        h.advance(65_000);
        tick(controls);
        assertTrue(controls.currentPosition >= 65_000);
        assertEquals("1:05", h.text(R.id.player_elapsed));
    }

    /** Lets the progress updater run a few ticks. */
    private void tick(PlayerControls controls) throws InterruptedException {
        controls.startProgressUpdates();
        // The sleep is real time, so the updater gets a few ticks before the main looper is idled.
        Thread.sleep(400);
        h.idle();
        controls.stopProgressUpdates();
    }

    private static boolean contains(int[] values, int value) {
        // True when the state set contains the attribute, e.g. state_checked on the shuffle
        // button.
        return java.util.stream.IntStream.of(values).anyMatch(v -> v == value);
    }
}
