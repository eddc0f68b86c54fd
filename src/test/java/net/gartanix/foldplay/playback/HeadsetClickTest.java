/*
 * Sends headset-hook key down/up pairs to the playback service. It checks what a run of clicks
 * does once the click window has passed. It also checks whether an outside play key starts
 * playback with the external-start preference off and on. setUp queues three songs at index 0 and
 * starts playing.
 */
package net.gartanix.foldplay.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import androidx.preference.PreferenceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 3: headset button clicks (MEDIA_BUTTON): one toggles, two skip to the next song, three to the previous one. */
@RunWith(RobolectricTestRunner.class)
public class HeadsetClickTest {
    private final PlaybackHarness h = new PlaybackHarness();

    @Before
    public void setUp() throws Exception {
        h.setQueue(PlaybackHarness.songs(3), 0);
        h.command("play");
    }

    /**
     * One click is a down and an up, followed by 100 ms of fake time before anything else happens.
     */
    private void click() {
        h.mediaButton(KeyEvent.KEYCODE_HEADSETHOOK, KeyEvent.ACTION_DOWN);
        h.mediaButton(KeyEvent.KEYCODE_HEADSETHOOK, KeyEvent.ACTION_UP);
        h.advance(100);
    }

    @Test
    public void oneClickTogglesPlayPauseAfterTheClickWindow() {
        click();
        // 100 ms after one click nothing has changed yet. 600 ms later the toggle has paused
        // playback.
        assertTrue(h.service.player.isPlaying());
        h.advance(600);
        assertFalse(h.service.player.isPlaying());
        click();
        h.advance(600);
        assertTrue(h.service.player.isPlaying());
    }

    @Test
    public void twoClicksSkipToTheNextSong() {
        click();
        click();
        // Two clicks end 200 ms after the first one started. With 300 ms more, the skip from index
        // 0 to 1 has happened.
        h.advance(300);
        assertEquals(1, h.queue().currentIndex);
        assertTrue(h.service.player.isPlaying());
    }

    @Test
    public void threeClicksGoToThePreviousSong() {
        click();
        click();
        click();
        h.advance(600);
        // From index 0 of three songs, the previous song is the last one, index 2. The click count
        // is back to 0 once the action has run.
        assertEquals(2, h.queue().currentIndex);
        assertEquals(0, h.service.callback.clickCount);
    }

    @Test
    public void playKeysFromOutsideAreIgnoredWhenExternalStartIsOff() {
        // Stopped first, so a play key that got through would show as playing.
        h.command("stop");
        PreferenceManager.getDefaultSharedPreferences(h.app).edit().putBoolean("allow_external_start", false).commit();
        h.mediaButton(KeyEvent.KEYCODE_MEDIA_PLAY, KeyEvent.ACTION_DOWN);
        h.advance(700);
        assertFalse(h.service.player.isPlaying());

        PreferenceManager.getDefaultSharedPreferences(h.app).edit().putBoolean("allow_external_start", true).commit();
        h.mediaButton(KeyEvent.KEYCODE_MEDIA_PLAY, KeyEvent.ACTION_DOWN);
        h.advance(700);
        assertTrue(h.service.player.isPlaying());
    }
}
