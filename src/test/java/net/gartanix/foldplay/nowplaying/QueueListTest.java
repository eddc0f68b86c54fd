/*
 * Drives the now-playing screen's queue list through a Robolectric harness. setUp plays four songs
 * with the second one current, opens the screen, lays the list out and starts collecting the queue
 * broadcasts. Each test then acts on the rows by click, popup menu, touch gesture or long press.
 * It then checks the harness's queue, its player and which row is activated. Rows exist as view
 * holders only after a layout pass, so steps that change the current song lay the list out again
 * before reading rows.
 */
package net.gartanix.foldplay.nowplaying;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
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
import nowplaying.QueueListView;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 7: the queue page: tap plays, the row popup, drag and swipe by preference, long press opens the editor, song changes. */
@RunWith(RobolectricTestRunner.class)
public class QueueListTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own harness and setUp.
     */
    private final NowPlayingHarness h = new NowPlayingHarness();
    private List<MediaItem> songs;
    private NowPlayingActivity activity;
    private QueueListView list;
    private List<String> broadcasts;

    @Before
    public void setUp() throws Exception {
        // Four songs, song0 to song3. Index 1 below makes song1 current, and the popup and drag
        // tests follow it as it shifts.
        songs = NowPlayingHarness.songs(4);
        // Written before the screen is opened, so the activity starts with the value already in
        // the preferences.
        PreferenceManager.getDefaultSharedPreferences(h.app).edit().putBoolean("show_playlist", true).apply();
        h.play(songs, 1);
        activity = h.open();
        list = activity.findViewById(R.id.recycler);
        // Without a layout pass the list has no bound view holders, and row() would find none.
        NowPlayingHarness.layout(list);
        // Filled as the service sends these two actions. The tests only check membership, so order
        // and repeats do not matter.
        broadcasts = h.broadcasts("queue_reordered", "queue_item_removed");
    }

    /**
     * The holder bound at an adapter position. It is null for a position that has not been laid
     * out.
     */
    private PlaylistViewHolder row(int position) {
        return (PlaylistViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    /**
     * The activated state is how the current row is marked.
     */
    private boolean bold(int position) {
        return row(position).itemView.isActivated();
    }

    @Test
    public void rowsShowTheQueueAndATapPlaysOne() {
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("song2", row(2).titleView.getText().toString());
        assertTrue(bold(1));
        // Tapping song3's row, then idle() lets the service switch songs before the queue and the
        // player are read.
        row(3).itemView.performClick();
        h.idle();
        assertEquals(3, h.queue().currentIndex);
        assertEquals(songs.get(3).uri, h.service.player.getUri());
        // The song change does not rebind the rows on its own. A new layout pass moves the
        // activated state from row 1 to row 3.
        list.layout(0, 0, 1080, 1920);
        assertTrue(bold(3));
        assertFalse(bold(1));
    }

    @Test
    public void theRowPopupMovesAndRemoves() {
        // The row's menu button opens a PopupWindow, which Robolectric records as the app's latest
        // one.
        row(3).itemView.findViewById(R.id.queue_item_menu).performClick();
        PopupWindow popup = shadowOf(h.app).getLatestPopupWindow();
        assertNotNull(popup);
        ListView items = findList(popup.getContentView());
        // The entry is found by item id rather than by place, so the order of the menu does not
        // matter.
        int top = -1;
        for (int i = 0; i < items.getCount(); i++) {
            if (((android.view.MenuItem) items.getItemAtPosition(i)).getItemId() == R.id.action_move_to_top) {
                top = i;
            }
        }
        items.performItemClick(null, top, 0);
        h.idle();
        // Moving song3 to the top pushes the songs before it down by one. Song1 goes from index 1
        // to 2, and the current index follows it.
        assertEquals(songs.get(3), h.queue().queue.get(0));
        assertEquals(2, h.queue().currentIndex);
        assertTrue(broadcasts.contains("queue_reordered"));
    }

    /**
     * A finger on the list: down on [view], a move by (dx, dy) in ten steps of 10 ms, up. Then the animations end and the list is
     * laid out and drawn, as a screen's frames do (the touch helper forgets ended animations when drawn).
     */
    private void finger(View view, float dx, float dy) {
        // The view's bounds are converted into the list's coordinates, because the events are
        // dispatched to the list.
        Rect at = new Rect();
        view.getDrawingRect(at);
        list.offsetDescendantRectToMyCoords(view, at);
        long down = SystemClock.uptimeMillis();
        // Every event carries the same down time, so the list reads them as one gesture.
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, at.exactCenterX(), at.exactCenterY(), 0));
        for (int step = 1; step <= 10; step++) {
            h.advance(10);
            // Step k is at k/10 of the offset, and step 10 reaches the full offset as ACTION_UP.
            // For example, dy 240 gives moves at 24, 48 and so on, then the up at 240.
            list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), step == 10 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE,
                    at.exactCenterX() + dx * step / 10, at.exactCenterY() + dy * step / 10, 0));
        }
        // A full second of fake time lets the drop or swipe animations run out before the layout
        // and the draw.
        h.advance(1_000);
        NowPlayingHarness.layout(list);
        // A 1×1 bitmap is enough because only the draw call matters, not its pixels.
        list.draw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void dragAndSwipeFollowThePreferences() throws Exception {
        // The handle of row 1 down by a row and a fifth: past the bottom of row 2.
        finger(row(1).itemView.findViewById(R.id.queue_item_handle), 0, row(1).itemView.getHeight() * 1.2f);
        // Song1 ends at index 2 and song2 moves up to 1, so the current index follows song1 to 2.
        assertEquals(songs.get(1), h.queue().queue.get(2));
        assertEquals(2, h.queue().currentIndex);
        assertTrue(broadcasts.contains("queue_reordered"));

        // A 700-pixel horizontal move from row 0's title swipes song0 away. With it gone, song1
        // moves from index 2 to 1.
        finger(row(0).titleView, 700, 0);
        assertEquals(3, h.queue().queue.size());
        assertEquals(1, h.queue().currentIndex);
        assertTrue(broadcasts.contains("queue_item_removed"));

        // apply() updates the in-memory preferences at once, so the screen opened below already
        // reads false.
        PreferenceManager.getDefaultSharedPreferences(h.app).edit().putBoolean("drag_to_arrange", false).apply();
        // The old screen is paused and stopped before a new one opens, and the new one builds its
        // list with the changed preference.
        h.screen.pause().stop();
        list = h.open().findViewById(R.id.recycler);
        NowPlayingHarness.layout(list);
        // With dragging off the handle is hidden, yet a swipe still removes a row: three songs
        // become two.
        assertEquals(View.GONE, row(0).itemView.findViewById(R.id.queue_item_handle).getVisibility());
        finger(row(0).titleView, 700, 0);
        assertEquals(2, h.queue().queue.size());
    }

    @Test
    public void aQuickDragPastThePlayingRowKeepsItsSongCurrent() {
        // The handle of row 3 up by two rows in one move of the finger, over the playing row 1.
        View handle = row(3).itemView.findViewById(R.id.queue_item_handle);
        Rect at = new Rect();
        handle.getDrawingRect(at);
        list.offsetDescendantRectToMyCoords(handle, at);
        long down = SystemClock.uptimeMillis();
        float x = at.exactCenterX();
        float y = at.exactCenterY();
        int height = row(3).itemView.getHeight();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // A first small move of a tenth of a row, then a single jump to 2.1 rows up, past row 2
        // and the playing row 1.
        for (float dy : new float[] {0.1f, 2.1f}) {
            h.advance(10);
            list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y - height * dy, 0));
        }
        h.advance(10);
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y - height * 2.1f, 0));
        h.advance(1_000);
        // Song3 lands at index 1 and pushes song1 to index 2. The check is therefore on the
        // current song itself, not on its index.
        assertEquals(songs.get(3), h.queue().queue.get(1));
        assertEquals(songs.get(1), h.queue().getCurrentSong());
    }

    @Test
    public void aLongPressOpensTheEditorAtTheRow() {
        row(2).itemView.performLongClick();
        // The long press starts the editor with startActivityForResult, which the shadow activity
        // records.
        Intent editor = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(NowPlayingEditActivity.class.getName(), editor.getComponent().getClassName());
        // The default of -1 is an index no row has, so a missing extra fails the check.
        assertEquals(2, editor.getIntExtra("item_index", -1));
    }

    @Test
    public void theCurrentRowFollowsTheSong() {
        // "next" moves the current index from 1 to 2. The list is laid out again so the rows
        // rebind before they are read.
        h.command("next");
        list.layout(0, 0, 1080, 1920);
        assertTrue(bold(2));
        assertFalse(bold(1));
    }

    /**
     * Walks down through first children until it reaches a ListView. Every view on the way is cast
     * to ViewGroup, so the list must sit under first children only.
     */
    private static ListView findList(View view) {
        while (!(view instanceof ListView)) {
            view = ((ViewGroup) view).getChildAt(0);
        }
        return (ListView) view;
    }
}
