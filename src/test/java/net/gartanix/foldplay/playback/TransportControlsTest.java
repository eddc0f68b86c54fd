/*
 * Sends transport controls through the service's media session, with h.session passing each call
 * to a controller. It checks the player's position, the queue and the state the session publishes.
 * A four-song queue at index 0 is set before every test. Preferences and queue changes the service
 * must see when it starts are made before h.create().
 */
package net.gartanix.foldplay.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.preference.PreferenceManager;

import java.io.File;
import java.io.FileWriter;
import java.util.List;

import app.media.MediaItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 2: the session's transport controls (PlaybackCallback), as a MediaControllerCompat sends them. */
@RunWith(RobolectricTestRunner.class)
public class TransportControlsTest {
    private final PlaybackHarness h = new PlaybackHarness();
    private List<MediaItem> songs;
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        songs = PlaybackHarness.songs(4);
        h.setQueue(songs, 0);
        prefs = PreferenceManager.getDefaultSharedPreferences(h.app);
    }

    /**
     * The live position of the current player, in milliseconds.
     */
    private long position() {
        return h.service.player.getCurrentPosition();
    }

    @Test
    public void pauseAndResumeRewindsByTheResumeDelay() {
        // resume_delay 3 rewinds three seconds on resume. Paused at 20,000 ms, the queue keeps
        // 20,000 while playback restarts at 20,000 − 3,000 = 17,000.
        prefs.edit().putInt("resume_delay", 3).commit();
        h.create();
        h.session(c -> c.play());
        assertTrue(h.service.player.isPlaying());
        h.advance(20_000);
        h.session(c -> c.pause());
        assertFalse(h.service.player.isPlaying());
        assertEquals(20_000, h.queue().position);
        h.session(c -> c.play());
        assertTrue(h.service.player.isPlaying());
        assertEquals(17_000, position());
    }

    @Test
    public void seekFastForwardAndRewind() {
        h.create();
        h.session(c -> c.play());
        h.session(c -> c.seekTo(60_000));
        assertEquals(60_000, position());
        assertEquals(60_000, h.queue().position);
        // Fast-forward adds 5,000 ms (60,000 to 65,000) and each rewind takes 5,000 off, so two
        // rewinds land on 55,000.
        h.session(c -> c.fastForward());
        assertEquals(65_000, position());
        h.session(c -> c.rewind());
        h.session(c -> c.rewind());
        assertEquals(55_000, position());
    }

    @Test
    public void skipsBetweenSongsAndToAQueueItem() {
        h.create();
        h.session(c -> c.play());
        h.session(c -> c.skipToNext());
        assertEquals(1, h.queue().currentIndex);
        assertEquals(songs.get(1).uri, h.service.player.getUri());
        h.session(c -> c.skipToPrevious());
        assertEquals(0, h.queue().currentIndex);
        h.session(c -> c.skipToQueueItem(3));
        assertEquals(3, h.queue().currentIndex);
        assertTrue(h.service.player.isPlaying());
    }

    @Test
    public void previousRestartsTheSongAfterFiveSecondsWhenSet() {
        prefs.edit().putBoolean("smart_previous", true).commit();
        // Starting at index 2 leaves an earlier song to go back to.
        h.setQueueIndex(2);
        h.create();
        h.session(c -> c.play());
        h.advance(6_000);
        // After 6,000 ms, which is past five seconds, previous restarts song 2 at 0. Only 4,000 ms
        // later, previous goes back to index 1.
        h.session(c -> c.skipToPrevious());
        assertEquals(2, h.queue().currentIndex);
        assertEquals(0, position());
        h.advance(4_000);
        h.session(c -> c.skipToPrevious());
        assertEquals(1, h.queue().currentIndex);
    }

    @Test
    public void repeatAndShuffleModesReachTheSession() {
        h.create();
        // A second controller reads back the repeat and shuffle modes the session publishes after
        // each action.
        MediaControllerCompat controller = new MediaControllerCompat(h.app, h.service.getSessionToken());
        // On API 21+ the compat controls send repeat and shuffle as these custom actions.
        Bundle repeat = new Bundle();
        repeat.putInt(MediaSessionCompat.ACTION_ARGUMENT_REPEAT_MODE, PlaybackStateCompat.REPEAT_MODE_ONE);
        h.session(c -> c.sendCustomAction(MediaSessionCompat.ACTION_SET_REPEAT_MODE, repeat));
        assertEquals(1, h.service.repeatMode);
        assertEquals(PlaybackStateCompat.REPEAT_MODE_ONE, controller.getRepeatMode());
        Bundle shuffle = new Bundle();
        shuffle.putInt(MediaSessionCompat.ACTION_ARGUMENT_SHUFFLE_MODE, PlaybackStateCompat.SHUFFLE_MODE_ALL);
        h.session(c -> c.sendCustomAction(MediaSessionCompat.ACTION_SET_SHUFFLE_MODE, shuffle));
        assertTrue(h.service.shuffleEnabled);
        assertEquals(PlaybackStateCompat.SHUFFLE_MODE_ALL, controller.getShuffleMode());
    }

    @Test
    public void customActionsWhenSetOnApi33() {
        prefs.edit().putBoolean("show_custom_actions", true).commit();
        h.create();
        h.session(c -> c.play());
        h.session(c -> c.sendCustomAction("next", new Bundle()));
        assertEquals(1, h.queue().currentIndex);
        PlaybackStateCompat state = h.state();
        // With show_custom_actions set, the state lists four custom actions and leaves
        // ACTION_SKIP_TO_NEXT out of its action flags, while the custom "next" action still skips
        // to index 1.
        assertEquals(4, state.getCustomActions().size());
        assertEquals(0, state.getActions() & PlaybackStateCompat.ACTION_SKIP_TO_NEXT);
    }

    @Test
    public void playFromMediaIdPlaysASavedPlaylist() throws Exception {
        File dir = h.app.getExternalFilesDir("playlists");
        dir.mkdirs();
        // Writes an extended M3U file listing songs 2 and 3 in the app's playlists folder, and
        // maps the name Road to it in the "playlists" preferences. The media id "playlists/Road"
        // then replaces the queue with those two songs and plays.
        try (FileWriter writer = new FileWriter(new File(dir, "road.m3u8"))) {
            writer.write("#EXTM3U\n" + songs.get(2).uri + "\n" + songs.get(3).uri + "\n");
        }
        h.app.getSharedPreferences("playlists", Context.MODE_PRIVATE).edit().putString("Road", "road.m3u8").commit();
        h.create();
        h.session(c -> c.playFromMediaId("playlists/Road", new Bundle()));
        assertEquals(2, h.queue().queue.size());
        assertEquals(songs.get(2).uri, ((MediaItem) h.queue().queue.get(0)).uri);
        assertTrue(h.service.player.isPlaying());
    }
}
