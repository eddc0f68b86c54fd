/*
 * Tests the queue editor that opens with row 4 of a five-song queue selected while index 2 plays.
 * Each tap toggles a row's selection. Each menu action edits the shared app queue and then lays
 * the list out again so later taps find the rows. The checks trace how play-next,
 * play-after-current, move and remove reorder songs without copies, with the current index
 * following the current song. Add-to-playlist and delete instead hand the selected songs to
 * FileOperationActivity.
 */
package net.gartanix.foldplay.nowplaying;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import android.content.Intent;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import app.media.MediaItem;
import java.util.Arrays;
import java.util.List;
import net.gartanix.foldplay.R;
import net.gartanix.foldplay.navigation.FileOperationActivity;
import net.gartanix.foldplay.playback.nowplaying.NowPlayingEditActivity;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

/** Job 8: the queue editor, opened at a row as the queue page's long press opens it; and the index rules of its edits. */
@RunWith(RobolectricTestRunner.class)
public class QueueEditorTest {
    private final NowPlayingHarness h = new NowPlayingHarness();
    private List<MediaItem> s;
    private NowPlayingEditActivity editor;
    private RecyclerView list;
    private List<String> broadcasts;

    @Before
    public void setUp() throws Exception {
        s = NowPlayingHarness.songs(5);
        h.play(s, 2);
        // The receiver is registered before the editor opens, so no removal broadcast is missed.
        broadcasts = h.broadcasts("queue_item_removed");
        Intent open = new Intent(h.app, NowPlayingEditActivity.class).putExtra("item_index", 4);
        editor = Robolectric.buildActivity(NowPlayingEditActivity.class, open).setup().get();
        list = editor.findViewById(R.id.playlists);
        // Without a layout the RecyclerView binds no rows, and findViewHolderForAdapterPosition
        // would find no holders.
        NowPlayingHarness.layout(list);
        h.idle();
    }

    private void tap(int row) {
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        h.idle();
    }

    private void menu(int id) {
        editor.onMenuItemSelected(new RoboMenuItem(id));
        h.idle();
        // Rows move after an edit, so the list is laid out again so the next tap hits the row at
        // its new position.
        list.layout(0, 0, 1080, 1920);
    }

    @Test
    public void theRowOfTheLongPressIsSelectedAndTapsCount() {
        // Row 4 starts selected (1). Tapping row 0 adds it (2), and tapping row 0 again removes it
        // (1).
        for (int selected : new int[] {1, 2, 1}) {
            assertEquals(editor.getResources().getQuantityString(R.plurals.selected, selected, selected),
                    String.valueOf(((Toolbar) editor.findViewById(R.id.toolbar)).getSubtitle()));
            tap(0);
        }
    }

    @Test
    public void playNextAndMovesMoveWithoutCopiesAndKeepTheCurrentSong() {
        tap(0);
        // Rows 0 and 4 (s0, s4) go right after the current s2: [s1, s2, s0, s4, s3], with current
        // index 1.
        menu(R.id.menu_play_next);
        assertEquals(Arrays.asList(s.get(1), s.get(2), s.get(0), s.get(4), s.get(3)), h.queue().queue);
        assertEquals(1, h.queue().currentIndex);

        tap(4);
        menu(R.id.menu_play_after_current);
        // The selection now holds only row 4 (s3), so it is cleared after each edit. s3 goes to
        // the front, which pushes the current s2 to index 2.
        assertEquals(Arrays.asList(s.get(3), s.get(1), s.get(2), s.get(0), s.get(4)), h.queue().queue);
        assertEquals(2, h.queue().currentIndex);

        tap(0);
        tap(2);
        menu(R.id.menu_move);
        // The selected s3 and s2 go to the end, and the current index follows s2 to 4.
        assertEquals(Arrays.asList(s.get(1), s.get(0), s.get(4), s.get(3), s.get(2)), h.queue().queue);
        assertEquals(4, h.queue().currentIndex);
        assertEquals(s.get(2), h.queue().getCurrentSong());
    }

    @Test
    public void removeKeepsTheCurrentIndexOnTheCurrentSong() {
        tap(0);
        // The selection is rows 4 and 0 (s4, s0). Removing them gives [s1, s2, s3], and one
        // earlier row is gone, so the current index drops from 2 to 1.
        menu(R.id.menu_remove);
        assertEquals(Arrays.asList(s.get(1), s.get(2), s.get(3)), h.queue().queue);
        assertEquals(1, h.queue().currentIndex);
        assertTrue(broadcasts.contains("queue_item_removed"));

        tap(1);
        menu(R.id.menu_remove);
        assertEquals(Arrays.asList(s.get(1), s.get(3)), h.queue().queue);
        // This removes s2, the current song itself, so s3 takes its place as current.
        assertEquals(s.get(3), h.queue().getCurrentSong());

        tap(1);
        menu(R.id.menu_remove);
        assertEquals(0, h.queue().currentIndex);
        tap(0);
        menu(R.id.menu_remove);
        assertTrue(h.queue().queue.isEmpty());
        // Removing the last song empties the queue and closes the editor.
        assertTrue(editor.isFinishing());
    }

    @Test
    public void addToPlaylistAndDeleteGoToTheFileOperation() {
        menu(R.id.menu_add_to_playlist);
        // Only the opening row 4 (s4) is selected, and it is handed over in pendingUris with task
        // 2, while the queue keeps all 5 songs.
        Intent add = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(FileOperationActivity.class.getName(), add.getComponent().getClassName());
        assertEquals(2, add.getIntExtra("task", -1));
        assertEquals(Arrays.asList(s.get(4)), FileOperationActivity.pendingUris);
        assertEquals(5, h.queue().queue.size());

        menu(R.id.menu_delete_from_device);
        assertEquals(3, shadowOf(editor).getNextStartedActivityForResult().intent.getIntExtra("task", -1));
        assertEquals(Arrays.asList(s.get(4)), FileOperationActivity.pendingUris);
        // Delete uses task 3 and takes s4 out of the queue at once, leaving 4.
        assertEquals(4, h.queue().queue.size());
    }
}
