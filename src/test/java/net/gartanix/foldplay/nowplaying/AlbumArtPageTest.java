/*
 * Drives the album-art page with raw touch sequences on the touch view and checks how each gesture
 * acts on the playing queue, the browser and the controls. Playback starts at the middle of three
 * songs, so a swipe either way has a song to move to. swipe feeds a down, ten moves and an up,
 * then idles the harness so their results land before the assertions.
 */
package net.gartanix.foldplay.nowplaying;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import net.gartanix.foldplay.MainActivity;
import net.gartanix.foldplay.R;
import net.gartanix.foldplay.playback.nowplaying.NowPlayingActivity;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 3: the album-art page's gestures: swipes skip or go back to the browser, a tap hides or shows the controls. */
@RunWith(RobolectricTestRunner.class)
public class AlbumArtPageTest {
    private final NowPlayingHarness h = new NowPlayingHarness();
    private NowPlayingActivity activity;
    private View touch;

    @Before
    public void setUp() throws Exception {
        // Starting at index 1 of three leaves room to skip forward to 2 and come back.
        h.play(NowPlayingHarness.songs(3), 1);
        activity = h.open();
        touch = activity.findViewById(R.id.mTouch);
    }

    /** A finger moving from (x0, y0) to (x1, y1) over the album art. */
    private void swipe(float x0, float y0, float x1, float y1) {
        long down = SystemClock.uptimeMillis();
        touch.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x0, y0, 0));
        for (int step = 1; step <= 10; step++) {
            // Ten equal steps: from 700 to 100 each step moves x by -60, ending exactly at the
            // target.
            float x = x0 + (x1 - x0) * step / 10;
            float y = y0 + (y1 - y0) * step / 10;
            // Moves are 10 ms apart and the up comes at 120 ms, so the whole gesture lasts 120 ms.
            touch.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 10, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        touch.dispatchTouchEvent(MotionEvent.obtain(down, down + 120, MotionEvent.ACTION_UP, x1, y1, 0));
        h.idle();
    }

    @Test
    public void swipesSkipOrReturnToTheBrowser() {
        // Right to left skips to the next song.
        swipe(700, 400, 100, 400);
        assertEquals(2, h.queue().currentIndex);
        swipe(100, 400, 700, 400);
        assertEquals(1, h.queue().currentIndex);

        // A downward swipe leaves for MainActivity; CLEAR_TOP is checked with a mask because other
        // flags may also be set.
        swipe(400, 100, 400, 900);
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), browser.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, browser.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    @Test
    public void aTapHidesAndShowsTheControls() {
        View controls = activity.findViewById(R.id.player_controls);
        // A swipe with equal start and end points acts as a tap.
        swipe(400, 400, 400, 400);
        // Moves the harness clock one second before the visibility is checked.
        h.advance(1000);
        assertEquals(View.GONE, controls.getVisibility());
        swipe(400, 400, 400, 400);
        h.advance(1000);
        assertEquals(View.VISIBLE, controls.getVisibility());
    }
}
