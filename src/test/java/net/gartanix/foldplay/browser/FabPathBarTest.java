/*
 * Checks that the play button and the path bar react to preference commits made while the main
 * activity stays open, with no relaunch. Visibility is read right after each commit, except for
 * hiding the button, where one second of main-looper time passes before the check. Button clicks
 * are judged by the shuffle extra on the intent returned by fileOperation.
 */
package net.gartanix.foldplay.browser;

import static net.gartanix.foldplay.browser.BrowserTesting.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import android.os.Looper;
import android.view.View;
import java.time.Duration;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import net.gartanix.foldplay.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 6: the play button and the path bar follow their preferences while the screen is open. */
@RunWith(RobolectricTestRunner.class)
public class FabPathBarTest {

    @Test
    public void thePlayButtonFollowsItsPreferenceLive() throws Exception {
        musicFolder();
        MainActivity activity = launch().get();
        FloatingActionButton fab = activity.binding.content.fab;
        // The button is not visible before any browser_show_fab value is written in this test.
        assertNotEquals(View.VISIBLE, fab.getVisibility());

        // The value "play" shows the button and plays without shuffle; "shuffle_play" sets shuffle
        // to true.
        prefs().edit().putString("browser_show_fab", "play").commit();
        assertEquals(View.VISIBLE, fab.getVisibility());
        fab.performClick();
        assertFalse(fileOperation(activity).getBooleanExtra("shuffle", true));

        prefs().edit().putString("browser_show_fab", "shuffle_play").commit();
        fab.performClick();
        assertTrue(fileOperation(activity).getBooleanExtra("shuffle", false));

        prefs().edit().putString("browser_show_fab", "no").commit();
        // Hiding is checked only after the main looper advances one second, whereas showing is
        // checked at once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNotEquals(View.VISIBLE, fab.getVisibility());
    }

    @Test
    public void thePathBarFollowsItsPreferenceLive() throws Exception {
        musicFolder();
        MainActivity activity = launch().get();
        assertEquals(View.VISIBLE, activity.binding.content.pathBar.getVisibility());

        // The path bar goes to GONE, not INVISIBLE, and comes back to VISIBLE when the setting is
        // turned back on.
        prefs().edit().putBoolean("show_path_bar", false).commit();
        assertEquals(View.GONE, activity.binding.content.pathBar.getVisibility());
        prefs().edit().putBoolean("show_path_bar", true).commit();
        assertEquals(View.VISIBLE, activity.binding.content.pathBar.getVisibility());
    }
}
