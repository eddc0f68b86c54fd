/*
 * Loads one song into the queue, sends a play action and waits for the bottom bar to appear, then
 * checks the mini player's title, artist, play/pause button, tap and swipes. The started-service
 * record is cleared after setup, so nextServiceAction sees only what each gesture sent. Player
 * state is read from service().player.
 */
package net.gartanix.foldplay.browser;

import static net.gartanix.foldplay.browser.BrowserTesting.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import app.media.ItemType;
import app.media.MediaItem;
import d0.ActionIntents;
import net.gartanix.foldplay.MainActivity;
import net.gartanix.foldplay.databinding.ToolbarControlsBinding;
import net.gartanix.foldplay.playback.nowplaying.NowPlayingActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Job 7: the mini player, connected to PlaybackService through the media browser. */
@RunWith(RobolectricTestRunner.class)
public class MiniPlayerTest {

    /**
     * Shared setup. It waits for mediaControllerCallback to be set before touching the queue and
     * returns only once the bottom bar is VISIBLE.
     */
    private static MainActivity playing() throws Exception {
        musicFolder();
        MainActivity activity = launch().get();
        await(() -> activity.mediaControllerCallback != null);
        List<MediaItem> songs = new ArrayList<>();
        songs.add(new MediaItem("a.mp3", Uri.fromFile(new File(music(), "a.mp3")), ItemType.SONG));
        // Index 0 makes a.mp3, the only item, the current one.
        activity.getQueue().loadQueue(songs, 0);
        ActionIntents.sendAction(app(), "play");
        View bar = activity.binding.content.bottomBar.root;
        await(() -> bar.getVisibility() == View.VISIBLE);
        shadowOf(app()).clearStartedServices();
        return activity;
    }

    @Test
    public void theBarShowsTheSongItsButtonPausesAndATapOpensNowPlaying() throws Exception {
        MainActivity activity = playing();
        ToolbarControlsBinding controls = activity.binding.content.bottomBar.toolbar.views;
        await(() -> controls.title.getText().length() > 0);

        // The session's metadata, passed on by the host's media session service: the file has no tags.
        assertEquals("a.mp3", controls.title.getText().toString());
        // The artist text falls back to msg_unknown_artist.
        assertEquals(activity.getString(net.gartanix.foldplay.R.string.msg_unknown_artist), controls.artist.getText().toString());
        assertTrue(service().player.isPlaying());
        controls.playPauseButton.performClick();
        // The test waits for isPlaying to turn false instead of asserting right after the click.
        await(() -> !service().player.isPlaying());
        controls.container.performClick();
        assertEquals(NowPlayingActivity.class.getName(), nextStarted(activity));
    }

    @Test
    public void swipesSkipAndOpenNowPlaying() throws Exception {
        MainActivity activity = playing();
        View container = activity.binding.content.bottomBar.toolbar.views.container;

        // A left swipe sends next, a right swipe sends force_previous, and an upward swipe opens
        // Now playing.
        swipe(container, -600, 0);
        assertEquals("next", nextServiceAction());
        swipe(container, 600, 0);
        assertEquals("force_previous", nextServiceAction());
        swipe(container, 0, -600);
        assertEquals(NowPlayingActivity.class.getName(), nextStarted(activity));
    }

    /**
     * Sends a down at (700, 700), then four moves each a quarter of the way, 10 ms apart; for dx
     * -600 the x values are 550, 400, 250 and 100. The up comes at the full offset, 50 ms after
     * the down.
     */
    private static void swipe(View view, float dx, float dy) {
        long down = SystemClock.uptimeMillis();
        float x = 700;
        float y = 700;
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 4; step++) {
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 10, MotionEvent.ACTION_MOVE, x + dx * step / 4, y + dy * step / 4, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
    }
}
