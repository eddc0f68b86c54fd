/*
 * Places extra files and preference entries in the music folder, launches the main activity, and
 * compares the listed names against fixed lists. It covers which entries are left out, the sort
 * order chosen by preference, and the bookmarks file written under the external files dir and read
 * back by a later launch.
 */
package net.gartanix.foldplay.browser;

import static net.gartanix.foldplay.browser.BrowserTesting.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import net.gartanix.foldplay.MainActivity;
import net.gartanix.foldplay.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

/** The listing rules browsing rests on: what a folder shows, in which order, and the bookmarks file. */
@RunWith(RobolectricTestRunner.class)
public class ListingRulesTest {

    @Test
    public void hiddenEntriesOtherFilesAndHiddenPathsStayOutAndTheCoverIsRemembered() throws Exception {
        musicFolder();
        song(music(), ".secret.mp3");
        song(music(), "notes.txt");
        song(music(), "mix.m3u");
        File cover = song(music(), "cover.jpg");
        // The "hidden" preference is keyed by the full path of the Empty folder. The expected list
        // below leaves out Empty, .secret.mp3, notes.txt and cover.jpg, while mix.m3u stays.
        app().getSharedPreferences("hidden", 0).edit().putString(new File(music(), "Empty").getPath(), "Empty").commit();

        MainActivity activity = launch().get();

        assertEquals(Arrays.asList("Sub", "a.mp3", "b.mp3", "mix.m3u"), names(activity));
        // The cover image is recorded in the "covers" preferences, keyed by the folder's path.
        assertEquals(cover.getPath(), app().getSharedPreferences("covers", 0).getString(music().getPath(), null));
    }

    @Test
    public void hiddenFilesShowWhenAskedAndSongsSortByTime() throws Exception {
        musicFolder();
        // The timestamps 3,000,000 > 2,000,000 > 1,000,000 ms give the order .secret.mp3, b.mp3,
        // a.mp3 under time_desc. subList(2, 5) skips the two entries listed ahead of the songs.
        song(music(), ".secret.mp3").setLastModified(3_000_000L);
        new File(music(), "a.mp3").setLastModified(1_000_000L);
        new File(music(), "b.mp3").setLastModified(2_000_000L);
        prefs().edit().putBoolean(text(R.string.show_hidden_files_setting), true)
                .putString(text(R.string.sort_key_setting), "time_desc").commit();

        MainActivity activity = launch().get();

        assertEquals(Arrays.asList(".secret.mp3", "b.mp3", "a.mp3"), names(activity).subList(2, 5));
    }

    @Test
    public void bookmarksAreKeptInTheirFileAndReadBackOnTheNextStart() throws Exception {
        musicFolder();
        MainActivity first = launch().get();
        shadowOf(first).clickMenuItem(R.id.action_bookmark);
        File file = new File(app().getExternalFilesDir(null), "bookmarks");
        // The test waits for a non-empty file, then requires its lines to be exactly the music
        // folder's file URI.
        await(() -> file.exists() && file.length() > 0);
        assertEquals(Arrays.asList(android.net.Uri.fromFile(music()).toString()), Files.readAllLines(file.toPath()));

        MainActivity second = launch().get();
        // A second launch reads the file back. The bookmark's name comes out as the folder name,
        // "Music".
        await(() -> second.bookmarkList.size() == 1);

        assertEquals("Music", second.bookmarkList.get(0).name);
    }
}
