/*
 * Clicks the main activity's options-menu items through Robolectric's shadow and checks what each
 * one did. The effects checked are the bookmark list and its snackbar text, the intent sent for
 * play and shuffle play, the start-folder preference, the search intent, and a refresh that keeps
 * the same folder. Bookmark changes are awaited, and refresh runs inside listing, before their
 * assertions.
 */
package net.gartanix.foldplay.browser;

import static net.gartanix.foldplay.browser.BrowserTesting.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import android.content.Intent;
import android.net.Uri;
import android.view.Menu;
import app.media.ItemType;
import app.media.MediaItem;
import net.gartanix.foldplay.MainActivity;
import net.gartanix.foldplay.R;
import net.gartanix.foldplay.navigation.FileOperationActivity;
import net.gartanix.foldplay.search.SearchActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 4: the folder's options menu. */
@RunWith(RobolectricTestRunner.class)
public class OptionsMenuTest {

    @Test
    public void bookmarkTheFolderThenRemoveTheBookmark() throws Exception {
        musicFolder();
        MainActivity activity = launch().get();
        Menu menu = shadowOf(activity).getOptionsMenu();
        assertNotNull(menu.findItem(R.id.action_bookmark));

        assertTrue(shadowOf(activity).clickMenuItem(R.id.action_bookmark));
        await(() -> activity.bookmarkList.size() == 1);
        assertTrue(shows(activity.getWindow().getDecorView(), activity.getString(R.string.msg_bookmark_added)));
        assertEquals(Uri.fromFile(music()), activity.bookmarkList.get(0).uri);
        // The menu is rebuilt after bookmarking, and it must then contain action_unbookmark.
        activity.invalidateOptionsMenu();
        assertNotNull(shadowOf(activity).getOptionsMenu().findItem(R.id.action_unbookmark));

        assertTrue(shadowOf(activity).clickMenuItem(R.id.action_unbookmark));
        await(() -> activity.bookmarkList.isEmpty());
    }

    @Test
    public void playAndShufflePlayHandTheFolderToTheFileOperation() throws Exception {
        musicFolder();
        MainActivity activity = launch().get();

        shadowOf(activity).clickMenuItem(R.id.action_play);
        Intent play = fileOperation(activity);
        // Task 0 is play. The folder itself, not its songs, is handed over through the static
        // pendingUris list as a single FOLDER item.
        assertEquals(0, play.getIntExtra("task", -1));
        assertFalse(play.getBooleanExtra("shuffle", true));
        MediaItem folder = (MediaItem) FileOperationActivity.pendingUris.get(0);
        assertEquals(Uri.fromFile(music()), folder.uri);
        assertEquals(ItemType.FOLDER, folder.type);

        shadowOf(activity).clickMenuItem(R.id.action_shuffle_play);
        assertTrue(fileOperation(activity).getBooleanExtra("shuffle", false));
    }

    @Test
    public void setStartFolderSearchAndRefresh() throws Exception {
        musicFolder();
        // With no start location stored, the launch lands on a listing that has a Music row.
        // Clicking it moves into the folder, so the value stored next can only come from the menu
        // action.
        app().getSharedPreferences("player", 0).edit().remove(text(R.string.browser_start_location_key)).commit();
        MainActivity activity = launch().get();
        listing(activity, () -> row(activity.binding.content.list, "Music").performClick());

        shadowOf(activity).clickMenuItem(R.id.action_set_start_folder);
        assertEquals(Uri.fromFile(music()).toString(),
                app().getSharedPreferences("player", 0).getString(text(R.string.browser_start_location_key), null));

        shadowOf(activity).clickMenuItem(R.id.action_folder_search);
        Intent search = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        // The search screen gets the current folder's URI string in the "path" extra.
        assertEquals(Uri.fromFile(music()).toString(), search.getStringExtra("path"));

        listing(activity, () -> shadowOf(activity).clickMenuItem(R.id.action_folder_refresh));
        assertEquals(Uri.fromFile(music()), activity.currentUri);
        // Refresh stays on the music folder and starts no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
