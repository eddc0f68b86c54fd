/*
 * Seeds the "times" launch counter in prefs and launches once, checking that the count rises by
 * one. The rating dialog is expected only when the count reaches 5, and dismissing it sets
 * "rated", which the test waits for.
 */
package net.gartanix.foldplay.browser;

import static net.gartanix.foldplay.browser.BrowserTesting.*;
import static org.junit.Assert.*;
import android.app.Dialog;
import net.gartanix.foldplay.MainActivity;
import net.gartanix.foldplay.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 8: the rating prompt on the fifth launch: the Play review, or without the store the app's own dialog. */
@RunWith(RobolectricTestRunner.class)
public class RatingTest {

    @Test
    public void theFifthLaunchAsksForARatingAndADismissEndsTheAsking() throws Exception {
        musicFolder();
        // 4 stored plus this launch gives 5, the count at which the prompt is expected.
        prefs().edit().putInt("times", 4).commit();
        MainActivity activity = launch().get();

        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(shows(dialog.getWindow().getDecorView(), text(R.string.msg_support_rate_title)));
        assertEquals(5, prefs().getInt("times", 0));
        // The prompt alone does not set "rated"; only the dismiss below does.
        assertFalse(prefs().getBoolean("rated", false));

        dialog.dismiss();
        await(() -> prefs().getBoolean("rated", false));
    }

    @Test
    public void otherLaunchesOnlyCount() throws Exception {
        musicFolder();
        // 5 plus this launch gives 6. At that count nothing is shown, so getLatestDialog stays
        // null.
        prefs().edit().putInt("times", 5).commit();
        launch();

        assertEquals(6, prefs().getInt("times", 0));
        assertEquals(null, ShadowDialog.getLatestDialog());
    }
}
