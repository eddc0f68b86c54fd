/*
 * Drives the service's side effects around playback: the notification and foreground state, audio
 * focus changes, the becoming-noisy broadcast, shake-to-skip through the accelerometer, and the
 * song_changed and widget broadcasts. Every test starts from a three-song queue at index 0 and
 * reads notification id 335 from the shadow NotificationManager. Preferences are committed before
 * "play" where a test needs them. After each outside event, h.idle() or h.advance() runs so the
 * service's posted work has finished before the checks.
 */
package net.gartanix.foldplay.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.media.AudioManager;

import androidx.preference.PreferenceManager;

import java.util.List;

import net.gartanix.foldplay.playback.nowplaying.NowPlayingActivity;
import net.gartanix.foldplay.widget.DarkWidgetProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;

/** Jobs 7, 8 and 11: the notification and foreground state, audio focus, noise and shaking, and what the service broadcasts. */
@RunWith(RobolectricTestRunner.class)
public class SessionSideJobsTest {
    private final PlaybackHarness h = new PlaybackHarness();
    private NotificationManager notifications;

    @Before
    public void setUp() throws Exception {
        h.setQueue(PlaybackHarness.songs(3), 0);
        notifications = (NotificationManager) h.app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Reads the live player on each call, because focus and noisy events change its state between
     * checks.
     */
    private boolean playing() {
        return h.service.player.isPlaying();
    }

    @Test
    public void notificationWhilePlayingAndAfterPause() {
        h.command("play");
        Notification playing = shadowOf(notifications).getNotification(335);
        // While playing, the posted notification is the one the service runs in the foreground
        // with, and the second of its three actions is pause.
        assertEquals(playing, shadowOf(h.service).getLastForegroundNotification());
        assertTrue((playing.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        assertEquals(3, playing.actions.length);
        assertEquals(NowPlayingActivity.class.getName(),
                shadowOf(playing.contentIntent).getSavedIntent().getComponent().getClassName());
        assertEquals("pause", shadowOf(playing.actions[1].actionIntent).getSavedIntent().getAction());

        h.command("pause");
        Notification paused = shadowOf(notifications).getNotification(335);
        assertEquals(0, paused.flags & Notification.FLAG_ONGOING_EVENT);
        assertEquals("play", shadowOf(paused.actions[1].actionIntent).getSavedIntent().getAction());
        // After a pause the notification stays posted but is no longer ongoing, its middle action
        // becomes play, and the service has left the foreground.
        assertTrue(shadowOf(h.service).isForegroundStopped());
    }

    @Test
    public void notificationLookFollowsTheSettingsAndDismissOnPauseStops() {
        // With dismiss_noti_on_pause set, pausing removes the notification entirely and the
        // service stops itself, instead of only leaving the foreground.
        PreferenceManager.getDefaultSharedPreferences(h.app).edit()
                .putBoolean("default_noti_black", true).putBoolean("dismiss_noti_on_pause", true).commit();
        h.command("play");
        assertEquals(Color.BLACK, shadowOf(notifications).getNotification(335).color);
        h.command("pause");
        assertNull(shadowOf(notifications).getNotification(335));
        assertTrue(shadowOf(h.service).isStoppedBySelf());
    }

    @Test
    public void audioFocusLossPausesDuckingLowersAndGainResumes() {
        h.command("play");
        AudioManager audioManager = (AudioManager) h.app.getSystemService(Context.AUDIO_SERVICE);
        // The listener comes from the last focus request, the one "play" made, and is called
        // directly to simulate each focus change.
        AudioManager.OnAudioFocusChangeListener focus = shadowOf(audioManager).getLastAudioFocusRequest().listener;
        ShadowMediaPlayer mediaPlayer = shadowOf(((app.playback.MediaPlayerPlayback) h.service.player).mediaPlayer);
        // Ducking lowers the left volume to 0.2, and a transient loss pauses. The next gain
        // resumes playback at full volume 1. After a permanent loss, a later gain must not restart
        // playback.
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK);
        h.idle();
        assertEquals(0.2f, mediaPlayer.getLeftVolume(), 0.001f);
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        h.idle();
        assertFalse(playing());
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        h.idle();
        assertTrue(playing());
        assertEquals(1f, mediaPlayer.getLeftVolume(), 0.001f);
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        h.idle();
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        h.idle();
        assertFalse(playing());
    }

    @Test
    public void becomingNoisyPauses() {
        h.command("play");
        h.app.sendBroadcast(new Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        h.idle();
        assertFalse(playing());
    }

    @Test
    public void shakingSkipsToTheNextSongWhenSet() {
        SensorManager sensors = (SensorManager) h.app.getSystemService(Context.SENSOR_SERVICE);
        // The accelerometer is added to the shadow SensorManager and the preference is committed
        // before "play"; 1,000 ms then pass before the first shake.
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
        PreferenceManager.getDefaultSharedPreferences(h.app).edit().putBoolean("shake_to_skip", true).commit();
        h.command("play");
        h.advance(1_000);
        // Four readings of 30 on the x axis, 200 ms apart, must add up to exactly one skip: the
        // queue is at index 1 and still playing.
        for (int i = 0; i < 4; i++) {
            SensorEvent shake = SensorEventBuilder.newBuilder(accelerometer, new float[] {30f, 0f, 0f}).build();
            shadowOf(sensors).sendSensorEventToListeners(shake);
            h.advance(200);
        }
        assertEquals(1, h.queue().currentIndex);
        assertTrue(playing());
    }

    @Test
    public void songChangesAreBroadcastAndWidgetsUpdated() {
        // The list collects from before "play", so its last entry is the change made by "next",
        // from position 0 to 1.
        List<Intent> changes = h.localBroadcasts("song_changed");
        int[] widgets = shadowOf(AppWidgetManager.getInstance(h.app)).createWidgets(DarkWidgetProvider.class, android.R.layout.simple_list_item_1, 1);
        h.command("play");
        h.command("next");
        Intent change = changes.get(changes.size() - 1);
        assertEquals(0, change.getIntExtra("old_pos", -1));
        assertEquals(1, change.getIntExtra("new_pos", -1));
        Intent update = null;
        // Other broadcasts can carry the update action, so only the last one with the
        // foldplay.is_playing extra is kept; it must name the single widget created above.
        for (Intent sent : shadowOf(h.app).getBroadcastIntents()) {
            if (AppWidgetManager.ACTION_APPWIDGET_UPDATE.equals(sent.getAction()) && sent.hasExtra("foldplay.is_playing")) {
                update = sent;
            }
        }
        assertNotNull(update);
        assertEquals(widgets[0], update.getIntArrayExtra("appWidgetIds")[0]);
        assertTrue(update.getBooleanExtra("foldplay.is_playing", false));
    }
}
