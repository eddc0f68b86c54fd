package net.gartanix.foldplay.browser;

import static net.gartanix.foldplay.browser.BrowserTesting.*;
import static org.junit.Assert.*;
import android.net.Uri;
import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.callbacks.SkipDirection;
import net.gartanix.foldplay.MainActivity;
import net.gartanix.foldplay.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import java.io.File;
import java.util.Arrays;
import java.util.List;

/** Job 1: browsing a folder of real files, from the launcher start. */
@RunWith(RobolectricTestRunner.class)
public class BrowseTest {

    @Test
    public void startFolderListsFoldersThenSongsWithPathBarAndCounts() throws Exception {
        musicFolder();
        MainActivity activity = launch().get();

        assertEquals(Uri.fromFile(music()), activity.currentUri);
        assertEquals(Arrays.asList("Empty", "Sub", "a.mp3", "b.mp3"), names(activity));
        List<String> segments = rowTexts(activity.binding.content.pathBar);
        assertEquals("Music", segments.get(segments.size() - 1));
        String files = activity.getResources().getQuantityString(R.plurals.summary_songs, 2, 2);
        String folders = activity.getResources().getQuantityString(R.plurals.summary_folders, 2, 2);
        assertEquals(activity.getString(R.string.subtitle_folder_contents, files, folders), subtitle(activity));
    }

    @Test
    public void withoutAStartFolderTheBrowserOpensThePrimaryVolume() throws Exception {
        song(music(), "a.mp3");
        MainActivity activity = launch().get();

        assertEquals(Uri.fromFile(storage()), activity.currentUri);
        assertEquals(true, names(activity).contains("Music"));
    }

    @Test
    public void enterAFolderJumpByThePathBarAndGoBackUp() throws Exception {
        musicFolder();
        MainActivity activity = launch().get();
        RecyclerView list = activity.binding.content.list;

        listing(activity, () -> row(list, "Sub").performClick());
        assertEquals(Uri.fromFile(new File(music(), "Sub")), activity.currentUri);
        assertEquals(Arrays.asList("c.mp3"), names(activity));

        listing(activity, () -> row(activity.binding.content.pathBar, "Music").performClick());
        assertEquals(Uri.fromFile(music()), activity.currentUri);

        listing(activity, () -> row(list, "Sub").performClick());
        listing(activity, activity::onBackPressed);
        assertEquals(Uri.fromFile(music()), activity.currentUri);
    }

    @Test
    public void theScrollPositionOfAFolderComesBackWhenGoingBack() throws Exception {
        musicFolder();
        for (int i = 10; i < 70; i++) {
            song(music(), "s" + i + ".mp3");
        }
        MainActivity activity = launch().get();
        RecyclerView list = activity.binding.content.list;
        list.scrollToPosition(40);
        layout(list, 480);
        int first = ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition();

        // What a tap on the folder row does, without scrolling the list to that row.
        listing(activity, () -> activity.navigateToUri(Uri.fromFile(new File(music(), "Sub")), SkipDirection.FORWARD));
        assertEquals(first, activity.viewPrefs.getInt(Uri.fromFile(music()).toString(), -1));
        listing(activity, activity::onBackPressed);
        layout(list, 480);
        assertEquals(true, first > 10);
        assertEquals(first, ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition());
    }

    @Test
    public void anEmptyFolderShowsItsEmptyView() throws Exception {
        musicFolder();
        MainActivity activity = launch().get();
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
        app().getSharedPreferences("positions", 0).edit().putString("last_song-" + Uri.fromFile(music()), a.toString()).commit();

        MainActivity activity = launch().get();

        assertEquals(a, activity.adapter.highlightedUri);
    }
}
