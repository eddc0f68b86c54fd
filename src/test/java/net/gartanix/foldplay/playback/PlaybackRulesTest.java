/*
 * Checks rules of the playback service and its player. These are the ReplayGain volume from tags,
 * mode, preamp and fallback on a bare player, and preference changes taken up while playing. They
 * also include the song chosen for the next player under repeat and shuffle, and skipping or
 * stopping on songs that fail to load. Apart from the volume checks, each test queues songs, plays
 * through the harness and reads the service's fields.
 */
package net.gartanix.foldplay.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.preference.PreferenceManager;

import java.util.Arrays;
import java.util.List;

import app.media.ItemType;
import app.media.MediaItem;
import app.playback.MediaPlayerPlayback;
import app.playback.media.PlaybackCommand;

import net.gartanix.foldplay.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The rules the jobs rest on: ReplayGain volume, live settings (job 12), the next player's song, error retries. */
@RunWith(RobolectricTestRunner.class)
public class PlaybackRulesTest {
    private final PlaybackHarness h = new PlaybackHarness();

    /**
     * Builds a player with only a main-thread Handler, sets its metadata and ReplayGain fields
     * directly and returns getReplayGainVolume(). A null gain leaves that tag out.
     */
    private static float volume(String mode, String trackGain, String albumGain, float preamp, float fallback) {
        MediaPlayerPlayback player = new MediaPlayerPlayback(null, new Handler(Looper.getMainLooper()), null, null, null);
        MediaMetadataCompat.Builder tags = new MediaMetadataCompat.Builder();
        if (trackGain != null) {
            tags.putString("REPLAYGAIN_TRACK_GAIN", trackGain);
        }
        if (albumGain != null) {
            tags.putString("REPLAYGAIN_ALBUM_GAIN", albumGain);
        }
        player.metadata = tags.build();
        player.replayGainMode = mode;
        player.replayGainPreamp = preamp;
        player.replayGainFallback = fallback;
        return player.getReplayGainVolume();
    }

    @Test
    public void replayGainVolume() {
        // The expected values match 10^(dB/20). "off" gives 1 whatever the tags say, -6 dB gives
        // 0.501 and -12 dB gives 0.251.
        assertEquals(1f, volume("off", "-6.0", null, 0f, -9f), 0f);
        assertEquals(0.501f, volume("track", "-6.0", "-12.0", 0f, 0f), 0.001f);
        assertEquals(0.251f, volume("album", "-6.0", "-12.0", 0f, 0f), 0.001f);
        // Album mode without an album gain falls back to the track gain of -6 dB.
        assertEquals(0.501f, volume("album", "-6.0", null, 0f, 0f), 0.001f);
        // The preamp adds to the gain: -6 and -3 make -9 dB, 0.355. With no tags at all, the -9 dB
        // fallback gives the same value.
        assertEquals(0.355f, volume("track", "-6.0", null, -3f, 0f), 0.001f);
        assertEquals(0.355f, volume("track", null, null, 0f, -9f), 0.001f);
        // +4 dB would be 1.585, but the volume stays at 1.
        assertEquals(1f, volume("track", "4.0", null, 0f, 0f), 0f);
    }

    @Test
    public void settingsChangedWhilePlayingTakeEffect() throws Exception {
        h.setQueue(PlaybackHarness.songs(2), 0);
        h.command("play");
        PreferenceManager.getDefaultSharedPreferences(h.app).edit()
                .putString("replay_gain", "album").putFloat("replay_gain_adjustment", -2f)
                .putBoolean("colored_notification", false).commit();
        // idle() lets the service handle the preference change before the fields are read.
        h.idle();
        assertEquals("album", h.service.player.replayGainMode);
        assertEquals(-2f, h.service.player.replayGainPreamp, 0f);
        assertFalse(h.service.getNotificationHelper().coloredNotification);
        // The changed ReplayGain mode restarts the player with its new volume.
        assertTrue(h.service.player.isPlaying());
    }

    /**
     * Sets repeat, shuffle and the next-player flag, resets pendingSeekPosition to -1, sets the
     * current index and posts a PlaybackCommand to the playback thread. The tests read the
     * returned pendingSeekPosition as the index chosen for the next player, or -1 when none is
     * chosen.
     */
    private int nextPlayerSong(int repeatMode, boolean shuffle, int current) {
        h.service.repeatMode = repeatMode;
        h.service.shuffleEnabled = shuffle;
        h.service.nextPlayerEnabled = true;
        h.service.pendingSeekPosition = -1;
        h.setQueueIndex(current);
        h.service.playbackHandler.post(new PlaybackCommand(2, h.service));
        h.idle();
        return h.service.pendingSeekPosition;
    }

    @Test
    public void theNextPlayersSong() throws Exception {
        h.setQueue(PlaybackHarness.songs(4), 0);
        h.command("play");
        // From index 1 without shuffle the next song is 2. With repeatMode 2, the index after the
        // last one, 3, comes back to 0.
        assertEquals(2, nextPlayerSong(0, false, 1));
        assertEquals(0, nextPlayerSong(2, false, 3));
        // No next player after the last song without repeat, nor when stopping after the current one.
        assertEquals(-1, nextPlayerSong(0, false, 3));
        assertEquals(-1, nextPlayerSong(3, false, 1));
        // With shuffle on, twenty tries from index 2 never pick index 2 itself.
        for (int i = 0; i < 20; i++) {
            assertNotEquals(2, nextPlayerSong(0, true, 2));
        }
    }

    @Test
    public void aShuffledNextSongInARefilledQueueIsNotTheCurrentOne() throws Exception {
        List<MediaItem> songs = PlaybackHarness.songs(2);
        h.setQueue(songs, 0);
        h.command("play");
        h.service.shuffleEnabled = true;
        h.service.nextPlayerEnabled = true;
        for (int i = 0; i < 20; i++) {
            // Emptied, then filled again as "add to queue" does: the first song is current.
            h.queue().clear();
            // The refill leaves the first song current, so of two songs the only other index, 1,
            // must be picked every time.
            songs.forEach(h.queue()::addSong);
            h.service.pendingSeekPosition = -1;
            h.service.playbackHandler.post(new PlaybackCommand(2, h.service));
            h.idle();
            assertEquals(1, h.service.pendingSeekPosition);
        }
    }

    @Test
    public void aSongThatFailsIsSkippedAndTooManyFailuresStop() throws Exception {
        // A file URI with no file behind it.
        MediaItem broken = new MediaItem("broken.mp3", Uri.parse("file:///nowhere/broken.mp3"), ItemType.SONG);
        List<MediaItem> songs = Arrays.asList(broken, PlaybackHarness.song("fine.mp3", 60_000));
        h.setQueue(songs, 0);
        h.command("play");
        // The broken first song is skipped to index 1, which plays, and the failure toast is
        // shown.
        assertEquals(1, h.queue().currentIndex);
        assertTrue(h.service.player.isPlaying());
        assertEquals(h.app.getString(R.string.failed_to_play_song), ShadowToast.getTextOfLatestToast());

        // With shuffle on, a failure on the last song plays on with a shuffled song, as a completion does.
        h.service.shuffleEnabled = true;
        // Index 2 is the last song and the broken one.
        h.setQueue(Arrays.asList(songs.get(1), songs.get(1), broken), 2);
        h.command("play");
        assertTrue(h.service.player.isPlaying());
        h.service.shuffleEnabled = false;

        // With no song that can play, the state ends at STATE_ERROR and nothing plays.
        h.setQueue(Arrays.asList(broken, broken), 0);
        h.command("play");
        assertEquals(PlaybackStateCompat.STATE_ERROR, h.stateCode());
        assertFalse(h.service.player.isPlaying());
    }
}
