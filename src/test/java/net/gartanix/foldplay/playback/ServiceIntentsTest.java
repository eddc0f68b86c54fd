/*
 * Sends the service's action strings through h.command, as a screen, widget or notification would,
 * and checks the player, the queue and the service's lifecycle after each one. A three-song queue
 * at index 0 is set before every test, so the index steps below all start from song 0. Stopping is
 * read from Robolectric's record of stopSelf, and the equalizer action from the next activity
 * started on the application.
 */
package net.gartanix.foldplay.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.audiofx.AudioEffect;
import android.support.v4.media.session.PlaybackStateCompat;

import java.util.List;

import app.media.MediaItem;

import net.gartanix.foldplay.playback.service.DummyActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 1: the service's actions (DispatchRunnable kind 13), sent as the app's screens, widgets and notification send them. */
@RunWith(RobolectricTestRunner.class)
public class ServiceIntentsTest {
    private final PlaybackHarness h = new PlaybackHarness();
    private List<MediaItem> songs;

    @Before
    public void setUp() throws Exception {
        songs = PlaybackHarness.songs(3);
        h.setQueue(songs, 0);
    }

    @Test
    public void playPauseNextPreviousStop() {
        h.command("play");
        assertTrue(h.service.player.isPlaying());
        assertEquals(songs.get(0).uri, h.service.player.getUri());
        NotificationManager notifications = (NotificationManager) h.context().getSystemService(Context.NOTIFICATION_SERVICE);
        // Playing must post the notification under id 335, the same id the session tests read.
        assertNotNull(shadowOf(notifications).getNotification(335));

        h.command("pause");
        assertFalse(h.service.player.isPlaying());
        assertTrue(h.queue().paused);

        h.command("next");
        assertEquals(1, h.queue().currentIndex);
        h.command("previous");
        assertEquals(0, h.queue().currentIndex);
        // Unlike "previous", "force_previous" from index 0 wraps around to the last song, index 2.
        h.command("force_previous");
        assertEquals(2, h.queue().currentIndex);

        h.command("stop");
        assertFalse(h.service.player.isPlaying());
        assertTrue(shadowOf(h.service).isStoppedBySelf());
    }

    @Test
    public void prepareStartPlayingAndRemoveFromQueue() {
        h.command("prepare");
        assertFalse(h.service.player.isPlaying());
        assertEquals(songs.get(0).uri, h.service.player.getUri());
        assertEquals(PlaybackStateCompat.STATE_PAUSED, h.stateCode());

        h.command("start_playing");
        assertTrue(h.service.player.isPlaying());

        // A screen removed the current song from the queue, then tells the service.
        h.queue().removeSong(0);
        h.command("remove_from_queue");
        // The service is told only after the queue changed, and it moves on to the song now at
        // index 0, which is song 1, still playing.
        assertEquals(songs.get(1).uri, h.service.player.getUri());
        assertTrue(h.service.player.isPlaying());
    }

    @Test
    public void clearQueueEmptiesItAndStops() {
        h.command("play");
        h.command("clear_queue");
        assertTrue(h.queue().queue.isEmpty());
        assertTrue(shadowOf(h.service).isStoppedBySelf());
    }

    @Test
    public void equalizerOpensTheEffectPanelWindowForTheSession() {
        h.command("eq");
        Intent started = shadowOf(h.app).getNextStartedActivity();
        assertEquals(DummyActivity.class.getName(), started.getComponent().getClassName());
        // The -1 default makes this check fail when the extra is missing, unless the session id
        // itself were -1.
        assertEquals(h.service.audioSessionId, started.getIntExtra(AudioEffect.EXTRA_AUDIO_SESSION, -1));
    }
}
