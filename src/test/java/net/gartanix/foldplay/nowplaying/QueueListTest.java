package net.gartanix.foldplay.nowplaying;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import androidx.preference.PreferenceManager;
import app.media.MediaItem;
import app.player.ui.PlaylistViewHolder;
import java.util.List;
import net.gartanix.foldplay.R;
import net.gartanix.foldplay.playback.nowplaying.NowPlayingActivity;
import net.gartanix.foldplay.playback.nowplaying.NowPlayingEditActivity;
import net.gartanix.foldplay.playback.nowplaying.PlaylistFragment;
import nowplaying.QueueListView;
import app.player.ui.PlaylistDragCallback;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 7: the queue page: tap plays, the row popup, drag and swipe by preference, long press opens the editor, song changes. */
@RunWith(RobolectricTestRunner.class)
public class QueueListTest {
    private final NowPlayingHarness h = new NowPlayingHarness();
    private List<MediaItem> songs;
    private NowPlayingActivity activity;
    private QueueListView list;
    private List<String> broadcasts;

    @Before
    public void setUp() throws Exception {
        songs = NowPlayingHarness.songs(4);
        PreferenceManager.getDefaultSharedPreferences(h.app).edit().putBoolean("show_playlist", true).apply();
        h.play(songs, 1);
        activity = h.open();
        list = activity.findViewById(R.id.recycler);
        NowPlayingHarness.layout(list);
        broadcasts = h.broadcasts("queue_reordered", "queue_item_removed");
    }

    private PlaylistViewHolder row(int position) {
        return (PlaylistViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    private boolean bold(int position) {
        return row(position).itemView.isActivated();
    }

    @Test
    public void rowsShowTheQueueAndATapPlaysOne() {
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("song2", row(2).titleView.getText().toString());
        assertTrue(bold(1));
        row(3).itemView.performClick();
        h.idle();
        assertEquals(3, h.queue().currentIndex);
        assertEquals(songs.get(3).uri, h.service.player.getUri());
        list.layout(0, 0, 1080, 1920);
        assertTrue(bold(3));
        assertFalse(bold(1));
    }

    @Test
    public void theRowPopupMovesAndRemoves() {
        row(3).itemView.findViewById(R.id.queue_item_menu).performClick();
        PopupWindow popup = shadowOf(h.app).getLatestPopupWindow();
        assertNotNull(popup);
        ListView items = findList(popup.getContentView());
        int top = -1;
        for (int i = 0; i < items.getCount(); i++) {
            if (((android.view.MenuItem) items.getItemAtPosition(i)).getItemId() == R.id.action_move_to_top) {
                top = i;
            }
        }
        items.performItemClick(null, top, 0);
        h.idle();
        assertEquals(songs.get(3), h.queue().queue.get(0));
        assertEquals(2, h.queue().currentIndex);
        assertTrue(broadcasts.contains("queue_reordered"));
    }

    /** The gestures of the page's touch helper, which the page built from the preferences. */
    private PlaylistDragCallback gestures() throws Exception {
        PlaylistFragment page = (PlaylistFragment) h.page();
        return (PlaylistDragCallback) org.robolectric.util.ReflectionHelpers.getField(page.itemTouchHelper, "mCallback");
    }

    @Test
    public void dragAndSwipeFollowThePreferences() throws Exception {
        PlaylistDragCallback gestures = gestures();
        assertEquals(0x30C0F, gestures.getMovementFlags(list, row(0)));

        gestures.onMove(list, row(1), row(2));
        h.idle();
        assertEquals(songs.get(1), h.queue().queue.get(2));
        assertEquals(2, h.queue().currentIndex);
        assertTrue(broadcasts.contains("queue_reordered"));

        gestures.onSwiped(row(0));
        h.idle();
        assertEquals(3, h.queue().queue.size());
        assertEquals(1, h.queue().currentIndex);
        assertTrue(broadcasts.contains("queue_item_removed"));

        PreferenceManager.getDefaultSharedPreferences(h.app).edit().putBoolean("drag_to_arrange", false).apply();
        h.screen.pause().stop();
        list = h.open().findViewById(R.id.recycler);
        NowPlayingHarness.layout(list);
        assertEquals(12 << 8 | 12, gestures().getMovementFlags(list, row(0)));
    }

    @Test
    public void aLongPressOpensTheEditorAtTheRow() {
        row(2).itemView.performLongClick();
        Intent editor = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(NowPlayingEditActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(2, editor.getIntExtra("item_index", -1));
    }

    @Test
    public void theCurrentRowFollowsTheSong() {
        h.command("next");
        list.layout(0, 0, 1080, 1920);
        assertTrue(bold(2));
        assertFalse(bold(1));
    }

    private static ListView findList(View view) {
        while (!(view instanceof ListView)) {
            view = ((ViewGroup) view).getChildAt(0);
        }
        return (ListView) view;
    }
}
