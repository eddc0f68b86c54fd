/*
 * Opens playlist files in PlaylistOpenActivity with a VIEW intent carrying a file URI, the M3U
 * MIME type and a playlist_name extra, then checks what the screen reads and does. Each test
 * writes a playlist text in a chosen charset under Music, and open builds and sets up the
 * activity. waitFor then polls until the adapter holds the expected number of entries, because the
 * entries arrive after setup returns. The tests cover which lines become entries, how a tap or the
 * action button fills the queue and starts the play service, the Latin-1 reading of .m3u files,
 * closing on an empty playlist, and the save-as-playlist dialog with its empty-name and replace
 * checks.
 */
package net.gartanix.foldplay.playlists;

import static net.gartanix.foldplay.playlists.PlaylistTesting.app;
import static net.gartanix.foldplay.playlists.PlaylistTesting.items;
import static net.gartanix.foldplay.playlists.PlaylistTesting.manager;
import static net.gartanix.foldplay.playlists.PlaylistTesting.music;
import static net.gartanix.foldplay.playlists.PlaylistTesting.nextActivity;
import static net.gartanix.foldplay.playlists.PlaylistTesting.nextService;
import static net.gartanix.foldplay.playlists.PlaylistTesting.paths;
import static net.gartanix.foldplay.playlists.PlaylistTesting.save;
import static net.gartanix.foldplay.playlists.PlaylistTesting.song;
import static net.gartanix.foldplay.playlists.PlaylistTesting.text;
import static net.gartanix.foldplay.testing.Waiting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import java.io.File;
import java.nio.charset.StandardCharsets;

import databinding.ActivityPlaylistBinding;
import net.gartanix.foldplay.R;
import net.gartanix.foldplay.navigation.playlist.PlaylistOpenActivity;
import net.gartanix.foldplay.playback.nowplaying.NowPlayingActivity;
import playlist.chooser.PlaylistDialogFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** An .m3u/.m3u8 opened from another app (VIEW, as OpenWithActivity forwards it) and its read rules. */
@RunWith(RobolectricTestRunner.class)
public class PlaylistOpenActivityTest {
    private File a;
    private File b;
    private File c;

    @Before
    public void songs() throws Exception {
        // The storage write permission is granted before each test, so every opened activity runs
        // with it.
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        a = song("Trip/a.mp3");
        // b's name contains non-ASCII letters, so the .m3u test can tell a Latin-1 read from a
        // UTF-8 read.
        b = song("Trip/Ünïcode b.mp3");
        c = song("c.mp3");
    }

    private PlaylistOpenActivity open(File playlist) {
        // The playlist_name extra Trip is what the toolbar subtitle later shows.
        Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(playlist), "audio/x-mpegurl")
                .setClass(app(), PlaylistOpenActivity.class).putExtra("playlist_name", "Trip");
        ActivityController<PlaylistOpenActivity> controller = Robolectric.buildActivity(PlaylistOpenActivity.class, view).setup();
        return controller.get();
    }

    private static RecyclerView list(PlaylistOpenActivity activity) {
        return ((ActivityPlaylistBinding) activity.getBinding()).recyclerView;
    }

    @Test
    public void anM3u8ListsItsEntriesAndATapPlaysFromThatEntry() throws Exception {
        // Lines starting with # and the blank line give no entries. a.mp3 resolves relative to the
        // playlist's Trip folder, b is an absolute path and c is a file URI. missing.mp3 and
        // /nowhere/x.mp3 name no existing file, so exactly three entries remain.
        File m3u8 = text(new File(music(), "Trip/trip.m3u8"), "#EXTM3U\n#EXTINF:61,A\na.mp3\n\n" + b.getPath() + "\n"
                + Uri.fromFile(c) + "\nmissing.mp3\n/nowhere/x.mp3\n", StandardCharsets.UTF_8);
        PlaylistOpenActivity activity = open(m3u8);
        // The wait also needs three child views, because the click below needs a view holder at
        // position 1.
        waitFor(() -> activity.adapter.getItemCount() == 3 && list(activity).getChildCount() == 3);

        assertEquals(paths(a, b, c), paths(activity.adapter.items));
        assertEquals("Trip", String.valueOf(((ActivityPlaylistBinding) activity.getBinding()).toolbar.getSubtitle()));
        assertEquals(View.VISIBLE, ((ActivityPlaylistBinding) activity.getBinding()).actionButton.getVisibility());

        // Tapping entry 1 (b) queues the whole list starting at index 1, sends the play action to
        // the service and opens NowPlayingActivity.
        list(activity).findViewHolderForAdapterPosition(1).itemView.performClick();

        assertEquals(paths(a, b, c), paths(activity.getQueue().queue));
        assertEquals(1, activity.getQueue().currentIndex);
        assertEquals("play", nextService().getAction());
        assertEquals(NowPlayingActivity.class.getName(), nextActivity().getComponent().getClassName());

        ((ActivityPlaylistBinding) activity.getBinding()).actionButton.performClick();
        // The action button, clicked just above, restarts the same queue from index 0 and leaves
        // the adapter's items unchanged.
        assertEquals(0, activity.getQueue().currentIndex);
        assertEquals("play", nextService().getAction());
        assertEquals(paths(a, b, c), paths(activity.getQueue().queue));
        assertEquals(paths(a, b, c), paths(activity.adapter.items));
    }

    @Test
    public void anM3uIsLatin1AndAnEmptyPlaylistClosesWithAToast() throws Exception {
        // The bytes are ISO-8859-1 with a CRLF ending and no header. They come back as b's path,
        // so .m3u is decoded as Latin-1, the carriage return is dropped, and the name resolves
        // inside Trip.
        File m3u = text(new File(music(), "Trip/old.m3u"), "Ünïcode b.mp3\r\n", StandardCharsets.ISO_8859_1);
        PlaylistOpenActivity activity = open(m3u);
        waitFor(() -> activity.adapter.getItemCount() == 1);
        assertEquals(paths(b), paths(activity.adapter.items));

        // The file holds only comment lines, so there are no entries: the activity finishes and
        // shows the emptyPlaylist toast.
        PlaylistOpenActivity empty = open(text(new File(music(), "Trip/none.m3u8"), "#EXTM3U\n#only comments\n", StandardCharsets.UTF_8));
        waitFor(empty::isFinishing);
        assertEquals(app().getString(R.string.emptyPlaylist), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void saveAsPlaylistNamesItRejectsAnEmptyNameAndConfirmsReplacing() throws Exception {
        save("Road", items(c), false);
        // This playlist sits in Music itself, so its relative lines Trip/a.mp3 and c.mp3 resolve
        // to a and c.
        PlaylistOpenActivity activity = open(text(new File(music(), "trip.m3u8"), "Trip/a.mp3\nc.mp3\n", StandardCharsets.UTF_8));
        waitFor(() -> activity.adapter.getItemCount() == 2);

        // The save menu item shows the PlaylistSelectDialog fragment, which lists the existing
        // names; only Road exists.
        activity.onMenuItemSelected(new RoboMenuItem(R.id.action_save_playlist));
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("PlaylistSelectDialog") != null);
        PlaylistDialogFragment fragment = (PlaylistDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("PlaylistSelectDialog");
        AlertDialog dialog = (AlertDialog) fragment.getDialog();
        ListView names = dialog.findViewById(R.id.playlists);
        assertEquals(1, names.getAdapter().getCount());
        assertEquals("Road", names.getAdapter().getItem(0));

        // Pressing positive with the field empty keeps the dialog open and sets the empty_single
        // error on the input layout.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TextInputLayout input = dialog.findViewById(R.id.playlists_input_layout);
        assertEquals(app().getString(R.string.empty_single), String.valueOf(input.getError()));

        // Entering an existing name brings up a replace confirmation; accepting it overwrites
        // Road, which held only c.
        input.getEditText().setText("Road");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(app().getString(R.string.msg_replace_playlist), String.valueOf(((android.widget.TextView) confirm.findViewById(android.R.id.message)).getText()));
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        // The save completes after the click returns, so the test polls until Road holds two
        // entries, which must then be a and c.
        waitFor(() -> paths(manager().loadPlaylist("Road", false)).size() == 2);
        assertEquals(paths(a, c), paths(manager().loadPlaylist("Road", false)));
    }
}
