/*
 * Checks both playback engines the service can run: the default MediaPlayerPlayback, with its next
 * song prepared ahead and its speed read from the "player" preferences, and MediaSessionPlayer,
 * chosen by the use_exoplayer preference. Each test fills the queue through a fresh
 * PlaybackHarness and sends "play". It then moves time with h.advance or h.idle and reads the
 * service's player object directly.
 */
package net.gartanix.foldplay.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.preference.PreferenceManager;

import java.util.Arrays;
import java.util.List;

import app.media.MediaItem;
import app.playback.MediaPlayerPlayback;
import app.playback.MediaSessionPlayer;

import net.gartanix.foldplay.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 5: the two engines: MediaPlayerPlayback (default) with its gapless next player and speed, MediaSessionPlayer (ExoPlayer). */
@RunWith(RobolectricTestRunner.class)
public class PlayersTest {
    private final PlaybackHarness h = new PlaybackHarness();

    @Before
    public void setUp() {
        // Runs before each test, so the reported memory class is already 256 when playback starts;
        // the gapless cases in TrackEndTest set the same value.
        ActivityManager activityManager = (ActivityManager) h.app.getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(activityManager).setMemoryClass(256);
    }

    @Test
    public void mediaPlayerPreparesTheNextSongAndPlaysOnGaplessly() throws Exception {
        List<MediaItem> songs = PlaybackHarness.songs(3);
        h.setQueue(songs, 0);
        h.command("play");
        MediaPlayerPlayback player = (MediaPlayerPlayback) h.service.player;
        // By 2,100 ms into song 0 the next player must already hold song 1's uri, with
        // pendingSeekPosition reading 1.
        h.advance(2_100);
        assertTrue(player.nextPrepared);
        assertEquals(songs.get(1).uri, player.nextUri);
        assertEquals(1, h.service.pendingSeekPosition);

        // A full SONG_MS more ends song 0, and the same player object is now playing song 1 at
        // queue index 1.
        h.advance(PlaybackHarness.SONG_MS);
        assertEquals(1, h.queue().currentIndex);
        assertEquals(songs.get(1).uri, player.getUri());
        assertTrue(player.isPlaying());
    }

    @Test
    public void speedFromThePlayerSettingsOrAToastWhereTheHostCannot() throws Exception {
        h.setQueue(PlaybackHarness.songs(1), 0);
        h.command("play");
        // The speed is written after playback started and is applied only once h.idle() runs; the
        // speed field keeps 1.5 even though applying it fails.
        h.app.getSharedPreferences("player", Context.MODE_PRIVATE).edit().putFloat("playback_speed", 1.5f).commit();
        h.idle();
        assertEquals(1.5f, ((MediaPlayerPlayback) h.service.player).speed, 0f);
        // Robolectric's MediaPlayer has no playback parameters: the change fails as on a device without them.
        assertEquals(h.app.getString(R.string.msg_playback_speed_failed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void exoPlayerEnginePlaysWhenSet() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(h.app).edit().putBoolean("use_exoplayer", true).commit();
        h.setQueue(Arrays.asList(PlaybackHarness.wav("one.wav", 60_000), PlaybackHarness.wav("two.wav", 60_000)), 0);
        // create() runs only after the preference is committed, so the service it builds picks
        // MediaSessionPlayer instead of the default engine.
        h.create();
        assertTrue(h.service.player instanceof MediaSessionPlayer);
        h.command("play");
        androidx.media3.exoplayer.ExoPlayer exo = ((MediaSessionPlayer) h.service.player).player.exo;
        // ExoPlayer loads the file on its own threads: wait (at most 5 s) until it plays.
        String seen = "";
        // Each round idles ExoPlayer's own looper, lets 10 ms of real time pass and advances the
        // harness by 10 ms. The loop ends as soon as the text read on the playback thread starts
        // with "true", and the final check also needs the 60,000 ms duration of one.wav.
        for (int i = 0; i < 500 && !seen.startsWith("true"); i++) {
            shadowOf(exo.getPlaybackLooper()).idle();
            Thread.sleep(10);
            h.advance(10);
            seen = h.onPlaybackThread(() -> h.service.player.isPlaying() + " " + h.service.player.getDuration());
        }
        assertEquals("true 60000", seen);
    }
}
