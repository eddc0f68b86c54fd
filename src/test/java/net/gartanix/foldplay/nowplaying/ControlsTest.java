package net.gartanix.foldplay.nowplaying;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.support.v4.media.session.PlaybackStateCompat;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import app.media.MediaItem;

import java.util.ArrayList;
import java.util.List;

import net.gartanix.foldplay.R;
import net.gartanix.foldplay.playback.nowplaying.NowPlayingActivity;
import net.gartanix.foldplay.playback.nowplaying.PlayerControls;
import net.gartanix.foldplay.views.RepeatImageButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Job 2: the player controls of the screen, working on the playing service. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowTransportControls.class)
public class ControlsTest {
    private final NowPlayingHarness h = new NowPlayingHarness();
    private List<MediaItem> songs;
    private NowPlayingActivity activity;

    @Before
    public void setUp() throws Exception {
        songs = NowPlayingHarness.songs(3);
    }

    private void open() throws Exception {
        h.play(songs, 0);
        activity = h.open();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        h.idle();
        h.relayMetadata();
    }

    @Test
    public void playPausePreviousNext() throws Exception {
        open();
        click(R.id.player_play_pause);
        assertFalse(h.service.player.isPlaying());
        assertEquals(activity.getString(R.string.content_description_play), activity.findViewById(R.id.player_play_pause).getContentDescription());
        click(R.id.player_play_pause);
        assertTrue(h.service.player.isPlaying());
        assertEquals(activity.getString(R.string.content_description_pause), activity.findViewById(R.id.player_play_pause).getContentDescription());

        click(R.id.player_next);
        assertEquals(1, h.queue().currentIndex);
        assertEquals("Title 1 (2 of 3)", String.valueOf(activity.getSupportActionBar().getTitle()));
        click(R.id.player_previous);
        assertEquals(0, h.queue().currentIndex);
    }

    @Test
    public void shuffleTogglesTheModeOrShufflesTheQueueOnce() throws Exception {
        open();
        click(R.id.player_shuffle);
        assertEquals(activity.getString(R.string.content_description_shuffle_on), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.playerPrefs.getBoolean("shuffle", false));
        int[] state = ((ImageView) activity.findViewById(R.id.player_shuffle)).getDrawableState();
        assertTrue(contains(state, android.R.attr.state_checked));

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(h.app);
        prefs.edit().putBoolean(h.app.getString(R.string.key_pref_queue_shuffle_button), true).apply();
        List<MediaItem> before = new ArrayList<>(h.queue().queue);
        for (int i = 0; i < 20 && before.equals(h.queue().queue); i++) {
            click(R.id.player_shuffle);
        }
        assertTrue(h.queue().queue.containsAll(before));
        assertEquals(before.get(0), h.queue().getCurrentSong());
    }

    @Test
    public void repeatCyclesThroughItsFourModes() throws Exception {
        open();
        RepeatImageButton repeat = activity.findViewById(R.id.player_repeat);
        int[][] states = {{R.attr.state_one}, {R.attr.state_all}, {R.attr.state_stop}, {}};
        int[] texts = {R.string.content_description_repeat_one, R.string.content_description_repeat_all,
                R.string.content_description_repeat_stop, R.string.content_description_repeat_off};
        for (int mode = 1; mode <= 4; mode++) {
            click(R.id.player_repeat);
            assertEquals(mode % 4, activity.playerPrefs.getInt("repeat", -1));
            assertEquals(activity.getString(texts[mode - 1]), ShadowToast.getTextOfLatestToast());
            int[] drawableState = repeat.getDrawableState();
            for (int attr : new int[] {R.attr.state_one, R.attr.state_all, R.attr.state_stop}) {
                assertEquals(states[mode - 1].length > 0 && states[mode - 1][0] == attr, contains(drawableState, attr));
            }
        }
    }

    @Test
    public void seekBarAndTimeLabels() throws Exception {
        open();
        PlayerControls controls = activity.nowPlayingBinding().playerControls;
        SeekBar seekBar = activity.findViewById(R.id.player_seekbar);
        assertEquals(NowPlayingHarness.SONG_MS, seekBar.getMax());
        assertEquals("3:00", ((TextView) activity.findViewById(R.id.player_total)).getText().toString());

        SeekBar.OnSeekBarChangeListener listener = shadowOf(seekBar).getOnSeekBarChangeListener();
        listener.onStartTrackingTouch(seekBar);
        seekBar.setProgress(60_000);
        listener.onStopTrackingTouch(seekBar);
        h.idle();
        int position = h.service.player.getCurrentPosition();
        assertTrue(position >= 60_000 && position < 61_000);

        click(R.id.player_total);
        int forward = h.service.player.getCurrentPosition();
        assertTrue(forward > 60_000);
        click(R.id.player_elapsed);
        assertTrue(h.service.player.getCurrentPosition() < forward);

        controls.prefs.edit().putBoolean(activity.getString(R.string.key_pref_show_remaining_time), true).apply();
        assertTrue(controls.showRemainingTime);
        controls.startProgressUpdates();
        Thread.sleep(400);
        h.idle();
        controls.stopProgressUpdates();
        TextView total = activity.findViewById(R.id.player_total);
        assertTrue(total.getText().toString().startsWith("-"));
    }

    @Test
    public void progressTicksWhilePlaying() throws Exception {
        open();
        PlayerControls controls = activity.nowPlayingBinding().playerControls;
        assertEquals(PlaybackStateCompat.STATE_PLAYING, controls.playbackState.getState());
        h.advance(65_000);
        controls.startProgressUpdates();
        Thread.sleep(400);
        h.idle();
        assertTrue(controls.currentPosition >= 65_000);
        assertEquals("1:05", ((TextView) activity.findViewById(R.id.player_elapsed)).getText().toString());
        controls.stopProgressUpdates();
    }

    private static boolean contains(int[] values, int value) {
        for (int v : values) {
            if (v == value) {
                return true;
            }
        }
        return false;
    }
}
