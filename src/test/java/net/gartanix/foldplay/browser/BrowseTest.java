/*
 * Checks folder browsing in MainActivity on real files in Robolectric's emulated storage, started
 * as the launcher does. It covers listing order, path bar crumbs and subtitle counts, and the
 * primary volume as fallback start. It also covers entering folders by row or plain path, the
 * scroll position stored on leaving, the empty view and the highlighted last song. Listings come
 * from a background thread, so each tap goes through listing, which waits for a new adapter.
 */
package net.gartanix.foldplay.browser;

import static net.gartanix.foldplay.browser.BrowserTesting.*;
import static org.junit.Assert.*;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import net.gartanix.foldplay.MainActivity;
import net.gartanix.foldplay.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import java.io.File;
import java.util.Arrays;

/** Job 1: browsing a folder of real files, from the launcher start. */
@RunWith(RobolectricTestRunner.class)
public class BrowseTest {

    @Test
    public void startFolderListsFoldersThenSongsWithPathBarAndCounts() throws Exception {
        musicFolder();
        MainActivity activity = launch().get();

        assertEquals(Uri.fromFile(music()), activity.currentUri);
        // Folders precede songs and each group is sorted: musicFolder writes b.mp3 before a.mp3,
        // yet a.mp3 is listed first.
        assertEquals(Arrays.asList("Empty", "Sub", "a.mp3", "b.mp3"), names(activity));
        assertEquals(Arrays.asList(music().getPath()), rowTexts(activity.binding.content.pathBar));
        // Music holds two songs and two folders, Empty and Sub, so both plurals take the count 2.
        String files = activity.getResources().getQuantityString(R.plurals.summary_songs, 2, 2);
        String folders = activity.getResources().getQuantityString(R.plurals.summary_folders, 2, 2);
        assertEquals(activity.getString(R.string.subtitle_folder_contents, files, folders), subtitle(activity));
    }

    @Test
    public void withoutAStartFolderTheBrowserOpensThePrimaryVolume() throws Exception {
        // A song but no start folder preference, so the launch opens the storage root, where Music
        // appears.
        song(music(), "a.mp3");
        MainActivity activity = launch().get();

        assertEquals(Uri.fromFile(storage()), activity.currentUri);
        assertEquals(true, names(activity).contains("Music"));
    }

    @Test
    public void enterAFolderWhosePathBarHoldsItsWholePath() throws Exception {
        musicFolder();
        MainActivity activity = launch().get();
        File sub = new File(music(), "Sub");

        listing(activity, () -> row(activity.binding.content.list, "Sub").performClick());
        assertEquals(Uri.fromFile(sub), activity.currentUri);
        assertEquals(Arrays.asList("c.mp3"), names(activity));

        // The path bar's delimiter for file paths is left as written (emptied): one crumb, which reopens the folder.
        assertEquals(Arrays.asList(sub.getPath()), rowTexts(activity.binding.content.pathBar));
        // listing waits for a new adapter, so the crumb tap lists the folder again and the browser
        // stays in Sub.
        listing(activity, () -> row(activity.binding.content.pathBar, sub.getPath()).performClick());
        assertEquals(Uri.fromFile(sub), activity.currentUri);
    }

    @Test
    public void aFolderOpenedByItsBarePathShowsThatPathAsItsCrumb() throws Exception {
        musicFolder();
        ActivityController<MainActivity> controller = launch();
        MainActivity activity = controller.get();
        File sub = new File(music(), "Sub");

        // The "path" extra a screen hands on to the browser, here a plain path with no scheme.
        controller.newIntent(new Intent(app(), MainActivity.class).putExtra("path", sub.getPath()));
        // The crumb shows the plain path, while the opened folder is recorded as its file URI.
        assertEquals(Arrays.asList(sub.getPath()), rowTexts(activity.binding.content.pathBar));
        listing(activity, () -> row(activity.binding.content.pathBar, sub.getPath()).performClick());
        assertEquals(Uri.fromFile(sub), activity.currentUri);
    }

    @Test
    public void aFolderRowTapKeepsTheScrollPositionOfTheFolderLeft() throws Exception {
        musicFolder();
        // Sixty more folders, d10 to d69, make 64 rows, so after scrolling to row 40 in a
        // 480-pixel window the first visible row lies past row 10.
        for (int i = 10; i < 70; i++) {
            new File(music(), "d" + i).mkdirs();
        }
        MainActivity activity = launch().get();
        RecyclerView list = activity.binding.content.list;
        list.scrollToPosition(40);
        layout(list, 480);
        int first = ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition();

        // Stored for a return by an earlier crumb of the path bar; it holds one crumb, so back leaves the browser (README).
        listing(activity, list.getChildAt(1)::performClick);
        assertEquals(true, first > 10);
        // The first visible row before the tap is stored in viewPrefs under the left folder's URI
        // string.
        assertEquals(first, activity.viewPrefs.getInt(Uri.fromFile(music()).toString(), -1));
    }

    @Test
    public void anEmptyFolderShowsItsEmptyView() throws Exception {
        musicFolder();
        MainActivity activity = launch().get();
        // Music has entries, so its empty view is hidden; in Empty it shows and the subtitle
        // becomes the empty-folder message instead of counts.
        assertEquals(View.GONE, activity.binding.content.empty.getVisibility());

        listing(activity, () -> row(activity.binding.content.list, "Empty").performClick());

        assertEquals(View.VISIBLE, activity.binding.content.empty.getVisibility());
        assertEquals(text(R.string.msg_empty_folder), subtitle(activity));
    }

    @Test
    public void theLastPlayedSongIsHighlighted() throws Exception {
        musicFolder();
        prefs().edit().putBoolean("highlight_last_played", true).commit();
        Uri a = Uri.fromFile(new File(music(), "a.mp3"));
        // The positions file keys the last song by last_song- plus the folder's URI, here Music's,
        // and the adapter must highlight that song's URI.
        app().getSharedPreferences("positions", 0).edit().putString("last_song-" + Uri.fromFile(music()), a.toString()).commit();

        MainActivity activity = launch().get();

        assertEquals(a, activity.adapter.highlightedUri);
    }
}
