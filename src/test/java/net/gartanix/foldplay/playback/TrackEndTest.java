/*
 * Plays a queue of three 10,000 ms songs and lets each one end by advancing SONG + 100 ms. It then
 * checks what the service does next under the repeat mode, the queue-end, folder and removal
 * preferences, the session controls and the sleep timer. Two tests first let 2,100 ms pass with
 * memory class 256, as PlayersTest does before its gapless switch, and check that the same rules
 * hold on that path.
 */
package net.gartanix.foldplay.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.support.v4.media.session.MediaControllerCompat;

import androidx.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.List;

import app.media.MediaItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 6: what happens when a song ends (ActionDispatcher.onPlaybackComplete, ResumeAfterCompletion). */
@RunWith(RobolectricTestRunner.class)
public class TrackEndTest {
    private static final int SONG = 10_000;
    private final PlaybackHarness h = new PlaybackHarness();
    private final List<MediaItem> songs = new ArrayList<>();
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        for (int i = 0; i < 3; i++) {
            songs.add(PlaybackHarness.song("end" + i + ".mp3", SONG));
        }
        prefs = PreferenceManager.getDefaultSharedPreferences(h.app);
    }

    /**
     * Sets the queue at the given index and starts it; every test here begins this way.
     */
    private void playFrom(int index) throws Exception {
        h.setQueue(songs, index);
        h.command("play");
    }

    @Test
    public void theNextSongFollowsAndRepeatOneReplays() throws Exception {
        playFrom(0);
        h.advance(SONG + 100);
        assertEquals(1, h.queue().currentIndex);
        assertTrue(h.service.player.isPlaying());

        // repeatMode is set on the service field directly. With value 1, the end of song 1 starts
        // it over instead of moving on, so its position is back under 1,000 ms.
        h.service.repeatMode = 1;
        h.advance(SONG + 100);
        assertEquals(1, h.queue().currentIndex);
        assertTrue(h.service.player.isPlaying());
        assertTrue(h.service.player.getCurrentPosition() < 1_000);
    }

    @Test
    public void theEndOfTheQueuePausesAtItsStartOrStopsWhenSet() throws Exception {
        playFrom(2);
        // Ending the last song wraps the queue to index 0 but leaves the player paused.
        h.advance(SONG + 100);
        assertEquals(0, h.queue().currentIndex);
        assertFalse(h.service.player.isPlaying());

        prefs.edit().putBoolean("stop_at_queue_end", true).commit();
        // From index 0 "force_previous" wraps back to index 2. The next end is therefore the
        // queue's end again, now with stop_at_queue_end set, so the queue is emptied and the
        // service stops.
        h.command("force_previous");
        h.command("play");
        h.advance(SONG + 100);
        assertTrue(h.queue().queue.isEmpty());
        assertTrue(shadowOf(h.service).isStoppedBySelf());
    }

    @Test
    public void theFinishedFolderIsOpenedAndTheSongRemovedWhenSet() throws Exception {
        prefs.edit().putBoolean("open_containing_folder_on_finish", true).putBoolean("remove_song_when_done", true).commit();
        // Subscribed before playback so the open_folder broadcast sent at the song's end is
        // captured; its path extra holds the finished song's uri as a string.
        List<Intent> opened = h.localBroadcasts("open_folder");
        playFrom(2);
        h.advance(SONG + 100);
        assertEquals(songs.get(2).uri.toString(), opened.get(0).getStringExtra("path"));
        assertEquals(2, h.queue().queue.size());
        assertFalse(h.queue().queue.contains(songs.get(2)));
    }

    @Test
    public void theFinishedSongIsRemovedAfterAGaplessSwitchTooAndTheSessionListsTheRest() throws Exception {
        shadowOf((ActivityManager) h.app.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryClass(256);
        prefs.edit().putBoolean("remove_song_when_done", true).commit();
        playFrom(0);
        // After the gapless switch, removal leaves songs 1 and 2, and index 0 points at the song
        // now playing. The session's own queue lists the same two.
        h.advance(2_100);
        h.advance(SONG);
        assertEquals(songs.subList(1, 3), h.queue().queue);
        assertEquals(0, h.queue().currentIndex);
        assertTrue(h.service.player.isPlaying());
        assertEquals(2, new MediaControllerCompat(h.app, h.service.getSessionToken()).getQueue().size());
    }

    @Test
    public void playAfterAPauseAtTheQueuesEndPlaysAndASecondPauseKeepsThePosition() throws Exception {
        playFrom(2);
        h.advance(SONG + 100);
        // The pause and play at the wrapped-around start resume playback. After 3,000 ms a doubled
        // pause must not move the position, so play resumes at exactly 3,000.
        h.session(c -> c.pause());
        h.session(c -> c.play());
        assertTrue(h.service.player.isPlaying());
        h.advance(3_000);
        h.session(c -> c.pause());
        h.session(c -> c.pause());
        h.session(c -> c.play());
        assertTrue(h.service.player.isPlaying());
        assertEquals(3_000, h.service.player.getCurrentPosition());
    }

    @Test
    public void anExpiredSleepTimerPausesAtTheSongsEndOnce() throws Exception {
        playFrom(0);
        // The timer expires 1,000 ms into the song but acts only when the song ends. The queue
        // still moves to index 1, playback pauses, and sleepUntil resets to 0 so the timer fires
        // once.
        h.service.sleepTimer.sleepUntil = SystemClock.elapsedRealtime() + 1_000;
        h.advance(SONG + 100);
        assertEquals(1, h.queue().currentIndex);
        assertFalse(h.service.player.isPlaying());
        assertEquals(0, h.service.sleepTimer.sleepUntil);
    }

    @Test
    public void anExpiredSleepTimerPausesAfterAGaplessSwitchToo() throws Exception {
        ActivityManager activityManager = (ActivityManager) h.app.getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(activityManager).setMemoryClass(256);
        playFrom(0);
        h.advance(2_100);
        h.service.sleepTimer.sleepUntil = SystemClock.elapsedRealtime() + 1_000;
        h.advance(SONG);
        assertEquals(1, h.queue().currentIndex);
        assertFalse(h.service.player.isPlaying());
        assertEquals(0, h.service.sleepTimer.sleepUntil);
        // With the timer cleared, the next song end plays on normally to index 2.
        h.command("play");
        h.advance(SONG + 100);
        assertEquals(2, h.queue().currentIndex);
        assertTrue(h.service.player.isPlaying());
    }
}
