/*
 * Drives the main activity's drawer list and its settings, sleep timer and exit views under
 * Robolectric. Before each launch it seeds shared preferences, storage volumes and package-manager
 * entries, so the drawer is built from them. Each test clicks rows found by their text, then
 * checks what followed: the activity's current URI, the next activity started plainly or for a
 * result, fragments found by tag, preference contents and persisted URI grants. Picker results are
 * fed back through Robolectric's receiveResult, and idle or await calls let posted work finish
 * before the assertions run.
 */
package net.gartanix.foldplay.browser;

import static net.gartanix.foldplay.browser.BrowserTesting.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.content.UriPermission;
import android.net.Uri;
import android.os.storage.StorageManager;
import android.widget.EditText;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import net.gartanix.foldplay.MainActivity;
import net.gartanix.foldplay.R;
import net.gartanix.foldplay.playlist.PlaylistActivity;
import net.gartanix.foldplay.settings.SettingsActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.StorageVolumeBuilder;
import java.io.File;
import java.util.List;

/** Job 3: the drawer's storage, places, bookmarks and playlists, and its settings, sleep timer and exit entries. */
@RunWith(RobolectricTestRunner.class)
public class DrawerTest {

    @Test
    public void storageAndPlaylistRowsOpenWhatTheyName() throws Exception {
        musicFolder();
        // A saved playlist is a "playlists" preference entry keyed by its display name. The row
        // text and the EXTRA_TEXT checked below are both the key "Mix", not the file name.
        app().getSharedPreferences("playlists", 0).edit().putString("Mix", "mix.m3u").commit();
        MainActivity activity = launch().get();
        RecyclerView drawer = activity.binding.drawerList;
        List<String> rows = rowTexts(drawer);
        // Phone storage must be the first row, at index 0. The other rows only need to be present,
        // in any order.
        assertEquals(rows.toString(), 0, rows.indexOf(text(R.string.phone_storage)));
        assertTrue(rows.toString(), rows.containsAll(List.of(text(R.string.action_add_place), text(R.string.playlists),
                text(R.string.now_playing), text(R.string.recent_songs), "Mix")));

        // The click runs inside listing, and currentUri is read only after listing returns.
        listing(activity, () -> row(drawer, text(R.string.phone_storage)).performClick());
        assertEquals(Uri.fromFile(storage()), activity.currentUri);

        // With nothing queued, Now playing shows a message in the activity window instead of
        // opening a screen. The await condition becomes true once that text is shown.
        row(drawer, text(R.string.now_playing)).performClick();
        await(() -> shows(activity.getWindow().getDecorView(), text(R.string.msg_nothing_to_play)));
        row(drawer, text(R.string.recent_songs)).performClick();
        // Recent songs starts a screen whose EXTRA_TEXT is the recent-playlist class name. The
        // saved playlist below targets PlaylistActivity and passes its own name in that same
        // extra.
        assertEquals("net.gartanix.foldplay.playlist.RecentPlaylist", shadowOf(activity).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT));
        row(drawer, "Mix").performClick();
        Intent playlist = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlaylistActivity.class.getName(), playlist.getComponent().getClassName());
        assertEquals("Mix", playlist.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void addAPlaceKeepsThePickedTreesGrantThenRemoveIt() throws Exception {
        musicFolder();
        MainActivity activity = launch().get();
        RecyclerView drawer = activity.binding.drawerList;
        // A document-tree URI for the primary volume's Music folder, in the form a folder picker
        // returns. The %3A is a percent-encoded colon.
        Uri tree = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AMusic");

        row(drawer, text(R.string.action_add_place)).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.intent.getAction());
        // The result carries both the read grant and the persistable flag, because a persisted
        // grant can only be taken from a result that includes the persistable flag. The grant list
        // is checked after naming.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().setData(tree).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION));
        idle();
        // Once the picker returns, a dialog fragment tagged PlaceNameDialog asks for a name.
        // Confirming with "Tunes" should store the tree under that name.
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("PlaceNameDialog");
        assertNotNull(dialog);
        ((EditText) dialog.getDialog().findViewById(R.id.name_text)).setText("Tunes");
        ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        // Places are kept in the "places" preferences as a map from name to tree URI string. The
        // picked tree must also be the first persisted grant.
        assertEquals(tree.toString(), app().getSharedPreferences("places", 0).getString("Tunes", null));
        List<UriPermission> grants = app().getContentResolver().getPersistedUriPermissions();
        assertEquals(tree, grants.get(0).getUri());
        assertTrue(rowTexts(drawer).contains("Tunes"));

        // A long press on the place row must report itself handled, returning true, and open a
        // confirmation. Its positive button removes both the preference entry and the row.
        assertTrue(row(drawer, "Tunes").performLongClick());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(app().getSharedPreferences("places", 0).contains("Tunes"));
        assertFalse(rowTexts(drawer).contains("Tunes"));
    }

    @Test
    public void aBookmarkRowOpensItsFolder() throws Exception {
        musicFolder();
        MainActivity activity = launch().get();
        // Bookmarking the launch folder adds a drawer row named "Music" along with a row showing
        // the mount text. The await is there because the row appears after the click, not at once.
        shadowOf(activity).clickMenuItem(R.id.action_bookmark);
        await(() -> rowTexts(activity.binding.drawerList).contains("Music"));
        assertTrue(rowTexts(activity.binding.drawerList).contains(text(R.string.mount)));
        // Moving to phone storage first means the bookmark click below really changes currentUri,
        // so the assertion cannot pass just by staying put.
        listing(activity, () -> row(activity.binding.drawerList, text(R.string.phone_storage)).performClick());

        listing(activity, () -> row(activity.binding.drawerList, "Music").performClick());

        assertEquals(Uri.fromFile(music()), activity.currentUri);
    }

    @Test
    public void settingsSleepTimerAndExit() throws Exception {
        musicFolder();
        MainActivity activity = launch().get();
        // Started services are cleared here so that nextServiceAction below sees only the intent
        // sent by the exit entry.
        shadowOf(app()).clearStartedServices();

        activity.findViewById(R.id.drawer_settings).performClick();
        assertEquals(SettingsActivity.class.getName(), nextStarted(activity));

        activity.findViewById(R.id.drawer_sleep_timer).performClick();
        idle();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("SleepTimerDialog"));
        // Setting sleepUntil one minute (60,000 ms) past elapsedRealtime makes the timer count as
        // running. The same entry is then expected to offer StopSleepTimerDialog instead of
        // SleepTimerDialog.
        activity.sleepTimer.sleepUntil = android.os.SystemClock.elapsedRealtime() + 60_000;
        activity.findViewById(R.id.drawer_sleep_timer).performClick();
        idle();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("StopSleepTimerDialog"));

        activity.findViewById(R.id.drawer_exit).performClick();
        // Exit must both send a "stop" action to the service and finish the activity.
        assertEquals("stop", nextServiceAction());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aVolumeAsksForItsGrantOnceAndKeepsItByUuid() throws Exception {
        musicFolder();
        // An activity is registered for ACTION_OPEN_DOCUMENT_TREE with the default category, so
        // the grant request for the volume resolves to a handler.
        ComponentName picker = new ComponentName("com.android.documentsui", "com.android.documentsui.picker.PickActivity");
        shadowOf(app().getPackageManager()).addActivityIfNotPresent(picker);
        IntentFilter trees = new IntentFilter(Intent.ACTION_OPEN_DOCUMENT_TREE);
        trees.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app().getPackageManager()).addIntentFilterForActivity(picker, trees);
        // A removable, non-primary, unmounted volume with filesystem UUID 1234-ABCD. The drawer
        // should list it under that UUID, and its grant is later stored under the same key in the
        // "volumes" preferences.
        shadowOf(app().getSystemService(StorageManager.class)).addStorageVolume(new StorageVolumeBuilder("public:8,1", new File("/storage/1234-ABCD"),
                "SD card", android.os.Process.myUserHandle(), "unmounted").setIsPrimary(false).setIsRemovable(true).setFsUuid("1234-ABCD").build());
        MainActivity activity = launch().get();
        RecyclerView drawer = activity.binding.drawerList;
        Uri tree = Uri.parse("content://com.android.externalstorage.documents/tree/1234-ABCD%3A");
        await(() -> rowTexts(drawer).contains("1234-ABCD"));

        // The first click on the volume shows a dialog. Its positive button leads to a picker
        // started for a result, and the returned root tree is then listed.
        row(drawer, "1234-ABCD").performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        listing(activity, () -> shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(tree)));

        assertEquals(tree, activity.currentUri);
        assertEquals(tree.toString(), app().getSharedPreferences("volumes", 0).getString("1234-ABCD", null));
        assertEquals(tree, app().getContentResolver().getPersistedUriPermissions().get(0).getUri());
        listing(activity, () -> row(drawer, text(R.string.phone_storage)).performClick());
        // Going back to phone storage and clicking the volume again must reopen the saved tree
        // without a second picker request. The final null from getNextStartedActivityForResult
        // confirms this.
        listing(activity, () -> row(drawer, "1234-ABCD").performClick());
        assertEquals(tree, activity.currentUri);
        assertEquals(null, shadowOf(activity).getNextStartedActivityForResult());
    }
}
