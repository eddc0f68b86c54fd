/*
 * Checks the PlaylistManager taken from the app's Hilt component against the files it writes. The
 * tests cover where a playlist lands and which .m3u8 lines it holds, how append and overwrite
 * change it, how names are listed, how loading filters out missing songs, and how a rename keeps
 * the file while the content URI follows the new name. Songs are small files made by song, saves
 * go through the blocking save helper, and the tests compare lists as path strings through paths.
 */
package net.gartanix.foldplay.playlists;

import static net.gartanix.foldplay.playlists.PlaylistTesting.RECENT;
import static net.gartanix.foldplay.playlists.PlaylistTesting.app;
import static net.gartanix.foldplay.playlists.PlaylistTesting.items;
import static net.gartanix.foldplay.playlists.PlaylistTesting.manager;
import static net.gartanix.foldplay.playlists.PlaylistTesting.paths;
import static net.gartanix.foldplay.playlists.PlaylistTesting.save;
import static net.gartanix.foldplay.playlists.PlaylistTesting.song;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import playlist.chooser.PlaylistManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The playlist store: .m3u8 files under getExternalFilesDir("playlists"), named in the "playlists" prefs. */
@RunWith(RobolectricTestRunner.class)
public class PlaylistManagerTest {
    /**
     * JUnit creates a new test instance for each test method, so this field is looked up again for
     * every test.
     */
    private final PlaylistManager manager = manager();

    @Test
    public void saveWritesNewAppendsAndOverwritesOneM3u8ThatLoadsBack() throws Exception {
        File a = song("a.mp3");
        File b = song("Live/b.mp3");
        File c = song("c.mp3");

        save("Road", items(a, b), false);
        // The file sits directly in the app's external playlists folder and ends in .m3u8. Its
        // lines are the #EXTM3U header followed by one file URI per song, in save order.
        File file = manager.getPlaylistFile("Road");
        assertEquals(new File(app().getExternalFilesDir("playlists"), file.getName()), file);
        assertTrue(file.getName().endsWith(".m3u8"));
        assertEquals(Arrays.asList("#EXTM3U", Uri.fromFile(a).toString(), Uri.fromFile(b).toString()), Files.readAllLines(file.toPath()));
        assertEquals(paths(a, b), paths(manager.loadPlaylist("Road", false)));

        // With append true, c is added after a and b in the same file.
        save("Road", items(c), true);
        assertEquals(paths(a, b, c), paths(manager.loadPlaylist("Road", false)));

        // With append false, the contents are replaced by c then a, and the name still maps to the
        // same file.
        save("Road", items(c, a), false);
        assertEquals(paths(c, a), paths(manager.loadPlaylist("Road", false)));
        assertEquals(file, manager.getPlaylistFile("Road"));
    }

    @Test
    public void namesAreSortedAndLeaveOutTheRecentPlaylist() throws Exception {
        File a = song("a.mp3");
        // RECENT is saved like any other name but is left out of getPlaylistNames. The expected
        // order Jazz, blues, rock is plain String order, where the uppercase J (code 74) sorts
        // before the lowercase b (code 98).
        for (String name : new String[]{"rock", "Jazz", RECENT, "blues"}) {
            save(name, items(a), false);
        }
        assertEquals(Arrays.asList("Jazz", "blues", "rock"), manager.getPlaylistNames());
    }

    @Test
    public void loadKeepsOnlyExistingFilesWhenAsked() throws Exception {
        File kept = song("kept.mp3");
        File gone = song("gone.mp3");
        save("Mix", items(kept, gone), false);
        // Deleting gone after the save leaves a line in the file that points at no file.
        assertTrue(gone.delete());

        // With true, entries whose file no longer exists are dropped; with false, every stored
        // line comes back. A name that was never saved gives an empty list.
        assertEquals(paths(kept), paths(manager.loadPlaylist("Mix", true)));
        assertEquals(paths(kept, gone), paths(manager.loadPlaylist("Mix", false)));
        assertTrue(manager.loadPlaylist("Nothing", true).isEmpty());
    }

    @Test
    public void renameMovesTheNameAndTheUriComesFromTheFileProvider() throws Exception {
        save("Road", items(song("a.mp3")), false);
        File file = manager.getPlaylistFile("Road");

        // The rename changes only the name mapping: the same file now answers to Trip, and Road
        // has no URI any more.
        manager.renamePlaylist("Road", "Trip");

        assertEquals(Arrays.asList("Trip"), manager.getPlaylistNames());
        assertEquals(file, manager.getPlaylistFile("Trip"));
        assertNull(manager.getPlaylistUri("Road"));
        // The URI uses the content scheme with the app's FileProvider authority, and its path ends
        // in the file name. Querying it through the ContentResolver returns a row whose
        // _display_name is that same name.
        Uri uri = manager.getPlaylistUri("Trip");
        assertEquals("content", uri.getScheme());
        assertEquals("net.gartanix.foldplay.fileprovider", uri.getAuthority());
        assertTrue(uri.getPath().endsWith(file.getName()));
        try (android.database.Cursor row = app().getContentResolver().query(uri, null, null, null, null)) {
            row.moveToFirst();
            assertEquals(file.getName(), row.getString(row.getColumnIndexOrThrow("_display_name")));
        }
    }
}
