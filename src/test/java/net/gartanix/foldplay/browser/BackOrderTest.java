/*
 * Checks each step of MainActivity's back order on the Music folder BrowserTesting writes, with
 * the activity launched as from the launcher. An open drawer closes first, and a folder opened
 * from search returns to search. The start folder, a subfolder or a volume root ends the activity,
 * the last only on a second press when quit-from-browser is set.
 */
package net.gartanix.foldplay.browser;

import static net.gartanix.foldplay.browser.BrowserTesting.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import net.gartanix.foldplay.MainActivity;
import net.gartanix.foldplay.R;
import net.gartanix.foldplay.search.SearchActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import java.io.File;
import java.time.Duration;

/** The back order the browse job rests on: drawer, return to search, start folder, volume root or folder, quit. */
@RunWith(RobolectricTestRunner.class)
public class BackOrderTest {

    @Test
    public void backFirstClosesTheDrawer() throws Exception {
        musicFolder();
        MainActivity activity = launch().get();
        DrawerLayout drawer = (DrawerLayout) activity.binding.root;
        drawer.openDrawer(GravityCompat.START, false);

        activity.onBackPressed();
        // The close animation is not drawn, so 20 steps of 50 ms advance the looper a second and
        // computeScroll moves the drawer's scroller each step; staying on Music, unfinished, shows
        // the back went to the drawer alone.
        for (int frame = 0; frame < 20; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            drawer.computeScroll();
        }

        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertEquals(Uri.fromFile(music()), activity.currentUri);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aFolderOpenedFromSearchReturnsToSearch() throws Exception {
        musicFolder();
        launch();
        String sub = Uri.fromFile(new File(music(), "Sub")).toString();
        // The path extra as search hands it on: Sub's file URI.
        Intent fromSearch = new Intent(app(), MainActivity.class).putExtra("path", sub);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, fromSearch).setup().get();
        await(() -> activity.binding.content.list.getAdapter() != null);
        assertEquals(sub, activity.currentUri.toString());

        activity.onBackPressed();

        Intent back = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), back.getComponent().getClassName());
        // REORDER_TO_FRONT brings an existing search screen forward instead of stacking a new one.
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0);
    }

    @Test
    public void theStartFolderIsLeftWhenBackMovesUpIsSet() throws Exception {
        musicFolder();
        prefs().edit().putBoolean(text(R.string.browser_back_moves_up_key), true).commit();
        MainActivity activity = launch().get();
        // The menu item makes the shown Music folder the start folder, so back from it finishes
        // even with back-moves-up set.
        shadowOf(activity).clickMenuItem(R.id.action_set_start_folder);

        activity.onBackPressed();

        assertTrue(activity.isFinishing());
    }

    @Test
    public void aFolderIsLeftLikeAVolumeRootAsThePathBarHoldsOneCrumb() throws Exception {
        musicFolder();
        MainActivity activity = launch().get();
        listing(activity, () -> row(activity.binding.content.list, "Sub").performClick());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void quitFromBrowserNeedsASecondBack() throws Exception {
        musicFolder();
        prefs().edit().putBoolean(text(R.string.quit_from_browser_key), true).commit();
        MainActivity activity = launch().get();
        // The drawer's phone storage row opens the volume root; the first back only shows the quit
        // message as a toast, the second finishes.
        listing(activity, () -> row(activity.binding.drawerList, text(R.string.phone_storage)).performClick());

        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertEquals(text(R.string.message_quit_from_browser), ShadowToast.getTextOfLatestToast());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
