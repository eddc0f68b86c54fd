/*
 * Runs the playback service through the harness and checks what it keeps. That covers the queue
 * file and player preferences saved on a 30-second period and on stop, and the per-song position
 * for long songs. It also covers the recent playlist after five seconds of play, and the sleep and
 * idle timers. Saves run on the queue's executor, so tests wait on that executor before reading
 * files or preferences.
 */
package net.gartanix.foldplay.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;

import androidx.preference.PreferenceManager;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.media.MediaItem;

import net.gartanix.foldplay.playback.service.PlaybackService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

/** Jobs 9 and 10: the queue and positions kept across runs, the recent playlist, the sleep and idle timers. */
@RunWith(RobolectricTestRunner.class)
public class PersistenceAndTimersTest {
    /**
     * Twenty minutes in milliseconds, 1 200 000.
     */
    private static final int LONG_SONG = 20 * 60_000;
    private final PlaybackHarness h = new PlaybackHarness();

    /**
     * Submits an empty task to the queue's executor and blocks, for at most five seconds, until it
     * has run. The tests rely on this to let earlier saves finish.
     */
    private void waitForSaves() throws Exception {
        h.queue().executor.submit(() -> { }).get(5, TimeUnit.SECONDS);
    }

    @Test
    public void theQueueIsSavedOnStopAndEvery30SecondsAndRestoredAtStart() throws Exception {
        List<MediaItem> songs = PlaybackHarness.songs(3);
        h.setQueue(songs, 1);
        h.command("play");
        File saved = new File(h.app.getFilesDir(), "now_playing");
        // Deleted so that the file read below must come from the 30-second save.
        saved.delete();
        h.advance(30_000);
        waitForSaves();
        // One line for each of the three songs.
        assertEquals(3, Files.readAllLines(saved.toPath()).size());

        h.command("stop");
        waitForSaves();
        SharedPreferences player = h.app.getSharedPreferences("player", Context.MODE_PRIVATE);
        assertEquals(1, player.getInt("current_song", -1));
        // Stopped after 30 000 ms of fake time, so the saved position is 30 000 and the current
        // song is still index 1.
        assertEquals(30_000, player.getLong("last_position", -1));

        // The in-memory queue is emptied. After the call below, the three songs, index 1 and the
        // 30 000 ms position are back from what was saved.
        h.queue().setQueue(new ArrayList<>(), 0);
        h.queue().persistQueue();
        waitForSaves();
        assertEquals(3, h.queue().queue.size());
        assertEquals(songs.get(2).uri, ((MediaItem) h.queue().queue.get(2)).uri);
        assertEquals(1, h.queue().currentIndex);
        assertEquals(30_000, h.queue().position);
    }

    @Test
    public void longSongsResumeWhereTheyWereLeftAndTheFolderRemembersTheLastSong() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(h.app).edit()
                .putBoolean("remember_position", true).putBoolean("highlight_last_played", true).commit();
        List<MediaItem> songs = new ArrayList<>();
        songs.add(PlaybackHarness.song("long0.mp3", LONG_SONG));
        songs.add(PlaybackHarness.song("long1.mp3", LONG_SONG));
        h.setQueue(songs, 0);
        h.command("play");
        h.advance(5 * 60_000);
        h.command("next");
        SharedPreferences positions = h.app.getSharedPreferences("positions", Context.MODE_PRIVATE);
        // After 5 minutes of play, "next" stores 300 000 under the first song's URI in the
        // "positions" preferences.
        assertEquals(5 * 60_000, positions.getInt(songs.get(0).uri.toString(), 0));
        // The key is "last_song-" plus the song's parent URI. It holds the song that became
        // current, song 1.
        assertEquals(songs.get(1).uri.toString(), positions.getString("last_song-" + songs.get(1).getParentUri(), null));

        h.command("previous");
        // Going back resumes the first song at its stored 300 000 ms rather than from the start.
        assertEquals(5 * 60_000, h.service.player.getCurrentPosition());
    }

    @Test
    public void aSongPlayedFiveSecondsGoesToTheRecentPlaylist() throws Exception {
        List<MediaItem> songs = PlaybackHarness.songs(2);
        h.setQueue(songs, 1);
        h.command("play");
        // 5 100 ms is just past the five seconds of play.
        h.advance(5_100);
        List<?> recent = new ArrayList<>();
        // Polls in real time, up to 100 tries of 50 ms each, and stops at the first load that is
        // not empty.
        for (int i = 0; i < 100 && recent.isEmpty(); i++) {
            Thread.sleep(50);
            recent = h.service.playlistManager.loadPlaylist("net.gartanix.foldplay.playlist.RecentPlaylist", false);
        }
        assertEquals(songs.get(1).uri, ((MediaItem) recent.get(0)).uri);
    }

    @Test
    public void theSleepTimerPausesAndTheIdleTimerIsScheduled() throws Exception {
        h.setQueue(PlaybackHarness.songs(2), 0);
        h.command("play");
        // Set to now, so the timeout below finds the sleep time already reached. Once it has
        // paused, sleepUntil is reset to 0.
        h.service.sleepTimer.sleepUntil = SystemClock.elapsedRealtime();
        h.command("sleep_timer_timeout");
        assertFalse(h.service.player.isPlaying());
        assertEquals(0, h.service.sleepTimer.sleepUntil);

        // Exact alarms are allowed in the shadow, so the service can schedule one.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        PreferenceManager.getDefaultSharedPreferences(h.app).edit().putInt("idle_timeout", 5).commit();
        h.command(PlaybackService.createIntent(h.app, "play", true));
        AlarmManager alarms = (AlarmManager) h.app.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        // A value of 5 gives an alarm 5 × 60 000 ms after now. The alarm fires a "pause" action,
        // and scheduling it does not stop the playback just started.
        assertEquals(SystemClock.elapsedRealtime() + 5 * 60_000, alarm.getTriggerAtMs());
        assertEquals("pause", shadowOf(alarm.operation).getSavedIntent().getAction());
        assertTrue(h.service.player.isPlaying());
    }
}
