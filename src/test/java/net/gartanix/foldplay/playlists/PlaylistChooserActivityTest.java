/*
 * Drives PlaylistChooserActivity through Robolectric the way a launcher asks for a shortcut, then
 * checks the result the activity hands back. Each test first writes playlists with the shared save
 * helper. start then builds the activity from an ACTION_CREATE_SHORTCUT intent, rows reaches its
 * ListView through the binding, and a simulated row click decides the result. A saved playlist
 * yields RESULT_OK with a VIEW intent; a row without a playlist file yields RESULT_CANCELED.
 */
package net.gartanix.foldplay.playlists;

import static net.gartanix.foldplay.playlists.PlaylistTesting.app;
import static net.gartanix.foldplay.playlists.PlaylistTesting.items;
import static net.gartanix.foldplay.playlists.PlaylistTesting.manager;
import static net.gartanix.foldplay.playlists.PlaylistTesting.save;
import static net.gartanix.foldplay.playlists.PlaylistTesting.song;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import java.io.File;

import bindings.PlaylistChooserBinding;
import net.gartanix.foldplay.R;
import net.gartanix.foldplay.playback.OpenWithActivity;
import net.gartanix.foldplay.playlist.PlaylistChooserActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The launcher's "create shortcut" picker: the recent playlist and the saved ones, each becoming a shortcut. */
@RunWith(RobolectricTestRunner.class)
public class PlaylistChooserActivityTest {
    /**
     * setup() carries the activity through create, start and resume, so the row list is filled
     * before a test reads it.
     */
    private static PlaylistChooserActivity start() {
        Intent launcher = new Intent(Intent.ACTION_CREATE_SHORTCUT).setClass(app(), PlaylistChooserActivity.class);
        return Robolectric.buildActivity(PlaylistChooserActivity.class, launcher).setup().get();
    }

    /**
     * getBinding is cast to the generated PlaylistChooserBinding, whose list field is the row
     * ListView.
     */
    private static ListView rows(PlaylistChooserActivity activity) {
        return ((PlaylistChooserBinding) activity.getBinding()).list;
    }

    @Test
    public void aPickedPlaylistBecomesAShortcutToOpenWithActivity() throws Exception {
        File a = song("a.mp3");
        save("Road", items(a), false);
        save("Jazz", items(a), false);
        PlaylistChooserActivity activity = start();
        ListView rows = rows(activity);
        // There are three rows: the recent-songs label at index 0, then the two saved names in
        // sorted order, so Jazz is at 1 and Road at 2.
        assertEquals(3, rows.getAdapter().getCount());
        assertEquals(app().getString(R.string.recent_songs), rows.getAdapter().getItem(0));
        assertEquals("Road", rows.getAdapter().getItem(2));

        // Clicking index 2 picks Road, whose file exists because save wrote it above.
        shadowOf(rows).performItemClick(2);

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        // EXTRA_SHORTCUT_INTENT holds the intent the shortcut will fire, and EXTRA_SHORTCUT_NAME
        // holds its label.
        Intent view = result.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
        assertEquals("Road", result.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("audio/x-mpegurl", view.getType());
        // The data must equal the manager's content URI for the name, and the name is also sent as
        // the playlist_name extra.
        assertEquals(manager().getPlaylistUri("Road"), view.getData());
        assertEquals(OpenWithActivity.class.getName(), view.getComponent().getClassName());
        assertEquals("Road", view.getStringExtra("playlist_name"));
    }

    @Test
    public void aPlaylistWithoutItsFileCancels() throws Exception {
        save("Road", items(song("a.mp3")), false);
        PlaylistChooserActivity activity = start();

        // Row 0 is the recent-songs entry, and no recent playlist was saved in this test, so there
        // is no file behind it and the chooser finishes cancelled.
        shadowOf(rows(activity)).performItemClick(0);

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }
}
