/*
 * Opens PlaylistActivity with Robolectric, either on the saved playlist Road (files a, b and c) or
 * on the recent playlist. The tests use it as a user would, through taps, long presses, selection
 * actions, swipes and the options menu. The helpers idle or wait on the main looper until the
 * RecyclerView has laid out the rows a step needs. Edits change activity.items and set modified;
 * they reach storage only through the save offered on back, or through rename, delete and the
 * recent playlist's own task, all read back through manager().
 */
package net.gartanix.foldplay.playlists;

import static net.gartanix.foldplay.playlists.PlaylistTesting.RECENT;
import static net.gartanix.foldplay.playlists.PlaylistTesting.app;
import static net.gartanix.foldplay.playlists.PlaylistTesting.component;
import static net.gartanix.foldplay.playlists.PlaylistTesting.item;
import static net.gartanix.foldplay.playlists.PlaylistTesting.items;
import static net.gartanix.foldplay.playlists.PlaylistTesting.manager;
import static net.gartanix.foldplay.playlists.PlaylistTesting.nextActivity;
import static net.gartanix.foldplay.playlists.PlaylistTesting.nextService;
import static net.gartanix.foldplay.playlists.PlaylistTesting.paths;
import static net.gartanix.foldplay.playlists.PlaylistTesting.save;
import static net.gartanix.foldplay.playlists.PlaylistTesting.song;
import static net.gartanix.foldplay.testing.Waiting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import app.media.MediaItem;
import databinding.ActivityPlaylistBinding;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import net.gartanix.foldplay.R;
import net.gartanix.foldplay.navigation.FileOperationActivity;
import net.gartanix.foldplay.playback.OpenWithActivity;
import net.gartanix.foldplay.playback.nowplaying.NowPlayingActivity;
import net.gartanix.foldplay.playlist.PlaylistActivity;
import playlist.chooser.AddRecentTask;
import playlist.chooser.PlaylistDialogFragment;
import playlist.chooser.RecentPlaylist;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A saved playlist, opened from the browser drawer (EXTRA_TEXT = its name), and the recent playlist. */
@RunWith(RobolectricTestRunner.class)
public class PlaylistActivityTest {
    private File a;
    private File b;
    private File c;

    @Before
    public void road() throws Exception {
        c = song("c.mp3");
        a = song("a.mp3");
        b = song("b.mp3");
        // The playlist is saved in the order a, b, c, which every check below starts from.
        save("Road", items(a, b, c), false);
    }

    private static PlaylistActivity open(String name) {
        Intent drawer = new Intent(app(), PlaylistActivity.class).putExtra(Intent.EXTRA_TEXT, name);
        PlaylistActivity activity = Robolectric.buildActivity(PlaylistActivity.class, drawer).setup().get();
        // Waits until the adapter exists and at least min(size, 3) rows are laid out; for Road
        // that is all three rows.
        waitFor(() -> activity.adapter != null && list(activity).getChildCount() >= Math.min(activity.items.size(), 3));
        return activity;
    }

    private static RecyclerView list(PlaylistActivity activity) {
        return ((ActivityPlaylistBinding) activity.getBinding()).recyclerView;
    }

    private static RecyclerView.ViewHolder row(PlaylistActivity activity, int row) {
        // Idles the main looper in 20 ms steps, at most 100 of them (2 s), until the row's holder
        // exists; a row that never appears comes back null.
        for (int frame = 0; frame < 100 && list(activity).findViewHolderForAdapterPosition(row) == null; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        return list(activity).findViewHolderForAdapterPosition(row);
    }

    private static void tap(PlaylistActivity activity, int row) {
        row(activity, row).itemView.performClick();
    }

    private static void press(PlaylistActivity activity, int row) {
        row(activity, row).itemView.performLongClick();
    }

    private static void act(PlaylistActivity activity, int id) {
        activity.onActionItemClicked(activity.actionMode, new RoboMenuItem(id));
        // Reaching the last row afterwards lets the list lay out again after the action changed
        // it, before the next step reads rows.
        row(activity, activity.items.size() - 1);
    }

    /** The titles the rows show, top down. */
    private static List<String> shown(PlaylistActivity activity) {
        // Reads each row's R.id.text label, which shows file names such as "a.mp3"; the sort check
        // compares against these.
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < activity.items.size(); i++) {
            titles.add(String.valueOf(((TextView) row(activity, i).itemView.findViewById(R.id.text)).getText()));
        }
        return titles;
    }

    private static Menu options(PlaylistActivity activity) {
        // Builds a fresh menu and has the activity fill it, so a test can check which items exist
        // and which are visible.
        Menu menu = new MenuBuilder(activity);
        activity.onCreateMenu(menu, activity.getMenuInflater());
        return menu;
    }

    @Test
    public void theListShowsTheSongsAndATapPlaysFromThatSong() {
        PlaylistActivity activity = open("Road");
        assertEquals("Road", String.valueOf(activity.getTitle()));
        assertEquals(paths(a, b, c), paths(activity.items));

        // Tapping row 1 queues the whole playlist starting at b, sends "play" to the service and
        // opens the now-playing screen.
        tap(activity, 1);
        assertEquals(paths(a, b, c), paths(activity.getQueue().queue));
        assertEquals(1, activity.getQueue().currentIndex);
        assertEquals("play", nextService().getAction());
        assertEquals(NowPlayingActivity.class.getName(), nextActivity().getComponent().getClassName());

        // With open_now_playing off, a tap still plays from its row but starts no activity, and
        // neither the queue nor the list changes.
        PreferenceManager.getDefaultSharedPreferences(app()).edit().putBoolean("open_now_playing", false).commit();
        tap(activity, 2);
        assertEquals(2, activity.getQueue().currentIndex);
        assertNull(nextActivity());
        assertEquals(paths(a, b, c), paths(activity.getQueue().queue));
        assertEquals(paths(a, b, c), paths(activity.items));
    }

    @Test
    public void withoutAPlaylistNameTheScreenCloses() {
        PlaylistActivity activity = Robolectric.buildActivity(PlaylistActivity.class, new Intent(app(), PlaylistActivity.class)).setup().get();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void selectionDuplicatesAndRemovesAndBackSavesTheEdits() throws Exception {
        PlaylistActivity activity = open("Road");
        press(activity, 0);
        // The long press starts selection on a, and the tap adds c. move_to_top puts copies of the
        // selected songs first and keeps the originals, so a, b, c becomes a, c, a, b, c, and the
        // action mode ends.
        tap(activity, 2);
        assertEquals(app().getResources().getQuantityString(R.plurals.selected, 2, 2), String.valueOf(activity.actionMode.getTitle()));
        act(activity, R.id.action_move_to_top);
        assertEquals(paths(a, c, a, b, c), paths(activity.items));
        assertNull(activity.actionMode);

        // Row 3 is b, copied to the bottom: a, c, a, b, c, b. Removing row 0 then drops the first
        // a, leaving c, a, b, c, b.
        press(activity, 3);
        act(activity, R.id.action_move_to_bottom);
        press(activity, 0);
        act(activity, R.id.menu_remove);
        assertEquals(paths(c, a, b, c, b), paths(activity.items));

        // Back with unsaved edits asks first. The positive button saves, and reading the file back
        // gives the edited order.
        activity.onBackPressed();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(app().getString(R.string.msg_playlist_changed), String.valueOf(((TextView) ask.findViewById(android.R.id.message)).getText()));
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(activity::isFinishing);
        assertEquals(paths(c, a, b, c, b), paths(manager().loadPlaylist("Road", false)));
    }

    private static void swipe(PlaylistActivity activity, int row) {
        View view = row(activity, row).itemView;
        RecyclerView list = list(activity);
        long start = SystemClock.uptimeMillis();
        float y = view.getY() + view.getHeight() / 2f;
        // A drag to the right along the row's middle: down at x 100, ten moves of 60 px every 10
        // ms up to x 700, and up at 110 ms. One second of looper time follows for the removal to
        // settle.
        list.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, 100, y, 0));
        for (int step = 1; step <= 10; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            list.dispatchTouchEvent(MotionEvent.obtain(start, start + step * 10, MotionEvent.ACTION_MOVE, 100 + step * 60, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(start, start + 110, MotionEvent.ACTION_UP, 700, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void aSwipeRemovesTheRowWhenSwipeToRemoveIsSet() {
        PlaylistActivity activity = open("Road");
        swipe(activity, 0);
        // The swipe dropped a and marked the list modified, but nothing was saved. The second
        // screen, opened with swipe_to_remove off, therefore loads a, b, c again and keeps them
        // after the same swipe.
        assertEquals(paths(b, c), paths(activity.items));
        assertTrue(activity.modified);

        PreferenceManager.getDefaultSharedPreferences(app()).edit().putBoolean("swipe_to_remove", false).commit();
        PlaylistActivity fixed = open("Road");
        swipe(fixed, 0);
        assertEquals(paths(a, b, c), paths(fixed.items));
    }

    @Test
    public void deletingFilesTakesThemOutAndStartsTheFileOperation() {
        PlaylistActivity activity = open("Road");
        press(activity, 1);
        // Deleting b from the device takes it out of the list at once and starts
        // FileOperationActivity with task extra 3.
        act(activity, R.id.menu_delete_from_device);

        assertEquals(paths(a, c), paths(activity.items));
        Intent operation = nextActivity();
        assertEquals(FileOperationActivity.class.getName(), operation.getComponent().getClassName());
        assertEquals(3, operation.getIntExtra("task", -1));
    }

    @Test
    public void menuRenamesShufflesSortsAndDeletes() throws Exception {
        PlaylistActivity activity = open("Road");
        // The rename dialog is a PlaylistDialogFragment tagged PlaylistSelectDialog, prefilled
        // with the current name. Confirming Trip leaves Trip as the only saved name and retitles
        // the screen.
        activity.onMenuItemSelected(new RoboMenuItem(R.id.action_rename));
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("PlaylistSelectDialog") != null);
        AlertDialog rename = (AlertDialog) ((PlaylistDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("PlaylistSelectDialog")).getDialog();
        TextView name = rename.findViewById(R.id.playlist_name);
        assertEquals("Road", String.valueOf(name.getText()));
        name.setText("Trip");
        rename.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(Arrays.asList("Trip"), manager().getPlaylistNames());
        assertEquals("Trip", String.valueOf(activity.getTitle()));

        activity.onMenuItemSelected(new RoboMenuItem(R.id.action_shuffle_playlist));
        waitFor(() -> activity.modified);
        // A shuffle can produce any order, so only the set of files is compared. The c row is then
        // found by its shown title and copied to the top, giving two c entries.
        assertEquals(new HashSet<>(paths(a, b, c)), new HashSet<>(paths(activity.items)));
        press(activity, shown(activity).indexOf(c.getName()));
        act(activity, R.id.action_move_to_top);
        activity.onMenuItemSelected(new RoboMenuItem(R.id.action_sort_by_name));
        // The name sort works on the list itself in the background: the rows show its order once it has ended.
        waitFor(() -> shown(activity).equals(Arrays.asList("a.mp3", "b.mp3", "c.mp3", "c.mp3")));
        assertEquals(paths(a, b, c, c), paths(activity.items));
        // After the name sort, row 1 is b, and copying it to the top gives b, a, b, c, c; the tag
        // sort turns that into a, b, b, c, c. The tag sort shows its own dialog, separate from the
        // rename dialog and closed by the time the order is reached.
        press(activity, 1);
        act(activity, R.id.action_move_to_top);
        activity.onMenuItemSelected(new RoboMenuItem(R.id.action_sort_by_tags));
        android.app.Dialog sorting = ShadowDialog.getLatestDialog();
        assertNotSame(rename, sorting);
        waitFor(() -> paths(activity.items).equals(paths(a, b, b, c, c)));
        assertFalse(sorting.isShowing());

        // The file is fetched before deletion, while Trip is still listed. Confirming removes the
        // file and the last name and closes the screen.
        File file = manager().getPlaylistFile("Trip");
        activity.onMenuItemSelected(new RoboMenuItem(R.id.menu_delete_from_device));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(activity::isFinishing);
        assertFalse(file.exists());
        assertTrue(manager().getPlaylistNames().isEmpty());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pinningAndSharingHandTheM3uToOtherApps() {
        PlaylistActivity activity = open("Road");
        // The uri that both the pinned shortcut and the share must carry is the one the manager
        // gives for Road.
        Uri uri = manager().getPlaylistUri("Road");
        assertNotNull(options(activity).findItem(R.id.action_pin_shortcut));

        activity.onMenuItemSelected(new RoboMenuItem(R.id.action_pin_shortcut));
        ShortcutInfo pinned = app().getSystemService(ShortcutManager.class).getPinnedShortcuts().get(0);
        Intent view = pinned.getIntent();
        assertEquals("Road", pinned.getId());
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(uri, view.getData());
        assertEquals("audio/x-mpegurl", view.getType());
        assertEquals(OpenWithActivity.class.getName(), view.getComponent().getClassName());
        assertEquals("Road", view.getStringExtra("playlist_name"));
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(app().getString(R.string.msg_to_home_screen), ShadowToast.getTextOfLatestToast());

        activity.onMenuItemSelected(new RoboMenuItem(R.id.send_file));
        // Sharing starts an activity whose EXTRA_INTENT is the ACTION_SEND, with the playlist's
        // uri as its stream.
        Intent send = nextActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("audio/x-mpegurl", send.getType());
        assertEquals(uri, send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void theSongThatStartsGoesToTheFrontOfTheReadOnlyRecentPlaylist() throws Exception {
        // The recent playlist already holds 104 songs. Adding song 50, which is among them, must
        // put it first and keep it only once, and the saved list comes back with 102 entries.
        List<MediaItem> played = new ArrayList<>();
        for (int i = 0; i < 104; i++) {
            played.add(item(song("old/" + i + ".mp3")));
        }
        save(RECENT, played, false);
        RecentPlaylist recent = (RecentPlaylist) component().playlistChooserProvider.get();
        MediaItem now = played.get(50);
        // AddRecentTask is invoked as a coroutine and run to completion with runBlocking on the
        // test thread, before the file is read back.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> new AddRecentTask(recent, now, null).invoke(scope, done));

        List<MediaItem> kept = manager().loadPlaylist(RECENT, true);
        assertEquals(102, kept.size());
        assertEquals(paths(Arrays.asList(now)), paths(kept.subList(0, 1)));
        assertEquals(1, paths(kept).stream().filter(now.uri.getPath()::equals).count());

        // Opened as a playlist, the recent one is titled with recent_songs, shows all 102 entries,
        // and hides rename, arrange and delete from its menu.
        PlaylistActivity activity = open(RECENT);
        assertEquals(app().getString(R.string.recent_songs), String.valueOf(activity.getTitle()));
        assertEquals(102, activity.items.size());
        Menu menu = options(activity);
        for (int id : new int[]{R.id.action_rename, R.id.action_arrange, R.id.menu_delete_from_device}) {
            MenuItem hidden = menu.findItem(id);
            assertFalse(hidden.isVisible());
        }
    }
}
