/*
 * Drives SearchActivity through Robolectric on real files under the emulated Music folder and on a
 * document tree served by TreeProvider. open starts the screen with a path extra. search types a
 * query into the toolbar's SearchView, waits on the activity's lifecycleHolder LiveData and then
 * lays out the list so rows exist. openMenu, click and popupList operate a result row's popup menu
 * by walking the window manager's root views. The tests cover the case-insensitive name rule, the
 * result rows, playing from a tapped result, the menu's queue, playlist and go-to-folder actions,
 * and the up arrow returning to the browser.
 */
package net.gartanix.foldplay.search;

import static net.gartanix.foldplay.fileops.FileOperationActivityTest.song;
import static net.gartanix.foldplay.testing.Waiting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Lifecycle;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import app.browser.AudioFileFilter;
import app.browser.MediaSettings;
import app.databinding.ActivitySearchBinding;
import app.media.ItemType;
import app.media.MediaItem;
import app.search.SearchViewModel;
import net.gartanix.foldplay.MainActivity;
import net.gartanix.foldplay.R;
import net.gartanix.foldplay.fileops.TreeProvider;
import net.gartanix.foldplay.navigation.FileOperationActivity;
import net.gartanix.foldplay.playback.nowplaying.NowPlayingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/** The search screen, started as the browser's search menu item starts it, on a real folder tree. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * This is the emulated external storage's Music folder, where most tests place their songs
     * through song.
     */
    private final File music = new File(Environment.getExternalStorageDirectory(), "Music");

    @Test
    public void searchFindsFilesUnderTheFolderWhoseNameContainsTheQuery() throws IOException {
        // Of the four files, two audio names contain song in some letter case. other.mp3 lacks the
        // word and song.txt is not audio, so exactly My Song.mp3 and SONGBOOK.ogg must match.
        song(new File(music, "Live"), "My Song.mp3");
        song(music, "SONGBOOK.ogg");
        song(music, "other.mp3");
        song(music, "song.txt");
        SearchActivity activity = open(Uri.fromFile(music).toString());
        SearchView field = searchField(activity);
        assertFalse("the search field starts expanded", field.isIconified());

        List<MediaItem> results = search(activity, "song");

        assertEquals(new HashSet<>(Arrays.asList("My Song.mp3", "SONGBOOK.ogg")), names(results));
        ActivitySearchBinding binding = (ActivitySearchBinding) activity.getBinding();
        // Once results arrive, the progress bar is gone and the list is visible. In a row, text1
        // shows the parent folder's name and name shows the file name.
        assertEquals(View.GONE, binding.progressBar.getVisibility());
        assertEquals(View.VISIBLE, binding.recyclerView.getVisibility());
        View row = binding.recyclerView.getChildAt(0);
        String folder = results.get(0).parent.name;
        assertEquals(folder, ((TextView) row.findViewById(R.id.text1)).getText().toString());
        assertEquals(results.get(0).name, ((TextView) row.findViewById(R.id.name)).getText().toString());

        // A query that matches nothing shows the empty view.
        search(activity, "nothing like this");
        assertEquals(View.VISIBLE, binding.emptyView.getVisibility());
    }

    @Test
    public void aBlankPathEndsTheScreen() {
        // A path made only of whitespace counts as blank, so the screen finishes at once.
        assertTrue(open(" ").isFinishing());
    }

    @Test
    public void theNameRuleIgnoresCaseAndFolderNamesInFoldersAndDocumentTrees() throws IOException {
        // The same cache folder is searched both as plain files and, after TreeProvider.serve, as
        // a document tree, so both search paths see identical content.
        File sd = new File(app.getCacheDir(), "sd");
        // x.mp3 sits in a folder whose name matches while its own name does not. ALPHA.txt matches
        // but is not audio, and beta.mp3 does not match. Only alpha one.mp3 should satisfy the
        // upper-case query ALPHA.
        song(new File(sd, "Alpha"), "x.mp3");
        song(sd, "alpha one.mp3");
        song(sd, "ALPHA.txt");
        song(sd, "beta.mp3");
        MediaSettings settings = new MediaSettings(app, PreferenceManager.getDefaultSharedPreferences(app));
        SearchViewModel viewModel = new SearchViewModel(app, settings);
        TreeProvider.serve(sd);

        // findFilesRecursive walks the file tree, and queryDocuments walks the document tree from
        // a root item named sd; both must return the same names.
        List<MediaItem> files = SearchViewModel.findFilesRecursive("ALPHA", new AudioFileFilter(settings, false), Uri.fromFile(sd));
        List<MediaItem> documents = SearchViewModel.queryDocuments(app, viewModel, TreeProvider.volumeTree(), "ALPHA",
                new MediaItem("sd", TreeProvider.volumeTree(), ItemType.FOLDER));

        assertEquals(new HashSet<>(Arrays.asList("alpha one.mp3")), names(files));
        assertEquals(names(files), names(documents));
        // File results keep the searched folder's file URI as their parent, while document results
        // carry the root item's name sd.
        assertEquals(Uri.fromFile(sd), files.get(0).parent.uri);
        assertEquals("sd", documents.get(0).parent.name);
    }

    @Test
    public void aSearchInADocumentTreeShowsItsMatches() throws IOException {
        File sd = new File(app.getCacheDir(), "sd");
        song(new File(sd, "Music"), "Night.mp3");
        song(new File(sd, "Music"), "Day.mp3");
        TreeProvider.serve(sd);
        // open receives the tree URI string as its path, so the screen searches the document tree.
        SearchActivity activity = open(TreeProvider.volumeTree().toString());

        List<MediaItem> results = search(activity, "NIGHT");

        assertEquals(new HashSet<>(Arrays.asList("Night.mp3")), names(results));
        // The parent is the Music subfolder inside the tree, not the tree's root.
        assertEquals("Music", results.get(0).parent.name);
    }

    @Test
    public void tappingAResultPlaysTheResultsFromItAndOpensNowPlaying() throws IOException {
        song(music, "a song.mp3");
        song(music, "b song.mp3");
        SearchActivity activity = open(Uri.fromFile(music).toString());
        List<MediaItem> results = search(activity, "song");
        RecyclerView list = ((ActivitySearchBinding) activity.getBinding()).recyclerView;

        // Tapping row 1 queues every result starting at index 1. The NowPlayingActivity start
        // shows up later, so the test waits for it before reading it.
        list.getChildAt(1).performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

        assertEquals(NowPlayingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(results, activity.adapterHelper.queue);
        assertEquals(1, activity.adapterHelper.currentIndex);
        assertEquals("play", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getAction());
    }

    @Test
    public void theResultMenuQueuesThroughTheFileOperationScreenAndShowsItsMessage() throws IOException {
        song(music, "a song.mp3");
        SearchActivity activity = open(Uri.fromFile(music).toString());
        MediaItem result = search(activity, "song").get(0);
        // For a file result, the popup also offers go-to-folder and play-folder.
        List<String> titles = openMenu(activity, 0);
        assertTrue(titles.contains(app.getString(R.string.menu_go_to_folder)));
        assertTrue(titles.contains(app.getString(R.string.menu_play_folder)));

        // Add to queue starts FileOperationActivity for a result with task 1, and the chosen item
        // is held in the static pendingUris list.
        click(app.getString(R.string.menu_add_to_queue));
        org.robolectric.shadows.ShadowActivity.IntentForResult launched = shadowOf(activity).getNextStartedActivityForResult();
        Intent started = launched.intent;
        assertEquals(FileOperationActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(1, started.getIntExtra("task", -1));
        assertEquals(Arrays.asList(result), FileOperationActivity.pendingUris);

        // Returning RESULT_OK with a snackbar_message extra makes the search screen show that
        // text; shows looks for it in the decor view.
        shadowOf(activity).callOnActivityResult(launched.requestCode, Activity.RESULT_OK, new Intent(started).putExtra("snackbar_message", "1 song queued"));
        waitFor(() -> net.gartanix.foldplay.fileops.FileOperationActivityTest.shows(activity.getWindow().getDecorView(), "1 song queued"));
    }

    @Test
    public void addToPlaylistSavesTheResultUnderTheChosenName() throws IOException {
        song(music, "a song.mp3");
        SearchActivity activity = open(Uri.fromFile(music).toString());
        MediaItem result = search(activity, "song").get(0);
        openMenu(activity, 0);

        click(app.getString(R.string.menu_add_to_playlist));
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("PlaylistSelectDialog") != null);
        // Rather than typing into the dialog, the test calls onPlaylistSelected with Road, as the
        // dialog's choice would.
        activity.onPlaylistSelected("Road");
        // The expected message is the playlist_songs_added plural chosen for quantity 1, formatted
        // with the count 1 and the name Road.
        String message = app.getResources().getQuantityString(R.plurals.playlist_songs_added, 1, 1, "Road");
        waitFor(() -> net.gartanix.foldplay.fileops.FileOperationActivityTest.shows(activity.getWindow().getDecorView(), message));

        // Road did not exist before, and afterwards it is listed and holds just the result's URI.
        assertTrue(activity.playlistManager.getPlaylistNames().contains("Road"));
        assertEquals(Arrays.asList(result.uri), uris(activity.playlistManager.loadPlaylist("Road", false)));
    }

    @Test
    public void goToFolderOpensTheBrowserWhichReturnsToTheSearch() throws IOException {
        song(new File(music, "Live"), "a song.mp3");
        SearchActivity activity = open(Uri.fromFile(music).toString());
        search(activity, "song");
        openMenu(activity, 0);

        // Go to folder starts MainActivity with the parent folder's URI string, here Music/Live,
        // as the path extra.
        click(app.getString(R.string.menu_go_to_folder));
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), browser.getComponent().getClassName());
        assertEquals(Uri.fromFile(new File(music, "Live")).toString(), browser.getStringExtra("path"));

        // The browser is started from that intent. The empty loop drains every activity start the
        // browser made on its own, so the next intent read comes from the back press.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, browser).setup().get();
        while (shadowOf(main).getNextStartedActivity() != null) {
            // what the browser opened on its own start
        }
        // Back makes the browser start SearchActivity with FLAG_ACTIVITY_REORDER_TO_FRONT. Idling
        // the looper runs the work the back press posts.
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        Intent back = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), back.getComponent().getClassName());
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0);
    }

    @Test
    public void theUpArrowFinishesTheSearchAndBringsBackTheBrowser() throws IOException {
        song(music, "a song.mp3");
        // The test stores Music as the browser's start location and grants audio read access, then
        // waits until MainActivity has a currentUri.
        app.getSharedPreferences("player", 0).edit().putString(app.getString(R.string.browser_start_location_key), music.getPath()).commit();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_AUDIO");
        ActivityController<MainActivity> browser = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, MainActivity.class)).setup();
        waitFor(() -> browser.get().currentUri != null);
        // The folder-search menu item yields the intent that starts SearchActivity, and the
        // browser is paused and stopped around it as it would be when covered.
        shadowOf(browser.get()).clickMenuItem(R.id.action_folder_search);
        browser.pause();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, shadowOf(browser.get()).getNextStartedActivity()).setup().get();
        browser.stop();

        Toolbar toolbar = ((ActivitySearchBinding) search.getBinding()).toolbar;
        // The navigation button is found among the toolbar's children by matching the toolbar's
        // navigation content description, then clicked.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getNavigationContentDescription().equals(toolbar.getChildAt(i).getContentDescription())) {
                toolbar.getChildAt(i).performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();

        // After the up arrow, the search screen is finishing and the browser's lifecycle reports
        // RESUMED.
        assertTrue(search.isFinishing());
        assertEquals(Lifecycle.State.RESUMED, browser.get().getLifecycle().getCurrentState());
    }

    // The screen as the browser starts it

    private SearchActivity open(String path) {
        // The path extra is a URI string or a blank string. Idling the main looper lets work
        // posted during startup run before the activity is returned.
        Intent intent = new Intent(app, SearchActivity.class).putExtra("path", path);
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static SearchView searchField(SearchActivity activity) {
        // The action view of the first toolbar menu item is the SearchView.
        MenuItem item = ((ActivitySearchBinding) activity.getBinding()).toolbar.getMenu().getItem(0);
        return (SearchView) item.getActionView();
    }

    @SuppressWarnings("unchecked")
    private static List<MediaItem> search(SearchActivity activity, String query) {
        // Passing submit true runs the query as if the user had pressed search.
        searchField(activity).setQuery(query, true);
        // The activity's lifecycleHolder LiveData holds the result list; the wait ends once it has
        // any value.
        androidx.lifecycle.LiveData<?> results = activity.lifecycleHolder;
        waitFor(() -> results.getValue() != null);
        RecyclerView list = ((ActivitySearchBinding) activity.getBinding()).recyclerView;
        // A fixed 480 by 800 measure and layout makes the RecyclerView create row views, which
        // later getChildAt calls read.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return (List<MediaItem>) results.getValue();
    }

    /** Taps the menu button of a result row and returns the titles its popup shows. */
    private static List<String> openMenu(SearchActivity activity, int row) {
        RecyclerView list = ((ActivitySearchBinding) activity.getBinding()).recyclerView;
        // Idling the looper after the click lets the popup window appear before its list is read.
        list.getChildAt(row).findViewById(R.id.btn_menu).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        List<String> titles = new ArrayList<>();
        ListView menu = popupList();
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            titles.add(((MenuItem) menu.getAdapter().getItem(i)).getTitle().toString());
        }
        return titles;
    }

    private static void click(String title) {
        ListView menu = popupList();
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            // getTitle returns a CharSequence, so titles are matched with contentEquals. The click
            // passes null as the view, and a title with no match fails the test.
            if (title.contentEquals(((MenuItem) menu.getAdapter().getItem(i)).getTitle())) {
                menu.performItemClick(null, i, i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no menu item " + title);
    }

    /** The list of the result menu's popup window (the one whose items include the menu id action_add_to_play_queue). */
    private static ListView popupList() {
        // WindowManagerGlobal is hidden platform API, so its singleton and root view names are
        // reached by reflection. The root views are then searched from the end of the name list
        // backwards.
        Object windows = ReflectionHelpers.callStaticMethod(android.view.WindowManagerGlobal.class, "getInstance");
        String[] names = ReflectionHelpers.callInstanceMethod(windows, "getViewRootNames");
        for (int i = names.length - 1; i >= 0; i--) {
            View root = ReflectionHelpers.callInstanceMethod(windows, "getRootView", ReflectionHelpers.ClassParameter.from(String.class, names[i]));
            ListView list = find(root);
            if (list != null) {
                return list;
            }
        }
        throw new AssertionError("no popup");
    }

    private static ListView find(View view) {
        // A shown ListView counts only if one of its items is a MenuItem with the id
        // action_add_to_play_queue; otherwise the search goes depth first into child views.
        if (view instanceof ListView && view.isShown()) {
            ListView list = (ListView) view;
            // The loop condition also stops at once on a list that has no adapter.
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
                Object item = list.getAdapter().getItem(i);
                if (item instanceof MenuItem && ((MenuItem) item).getItemId() == R.id.action_add_to_play_queue) {
                    return list;
                }
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView list = find(((ViewGroup) view).getChildAt(i));
                if (list != null) {
                    return list;
                }
            }
        }
        return null;
    }

    private static HashSet<String> names(List<MediaItem> items) {
        // The names go into a set, so results compare regardless of order, and duplicate names
        // collapse into one.
        HashSet<String> names = new HashSet<>();
        for (MediaItem item : items) {
            names.add(item.name);
        }
        return names;
    }

    private static List<Uri> uris(List<?> items) {
        List<Uri> uris = new ArrayList<>();
        for (Object item : items) {
            // Each element is cast to MediaItem and its uri kept, for comparison with a result's
            // uri.
            uris.add(((MediaItem) item).uri);
        }
        return uris;
    }
}
