/*
 * Starts selection with a long press on a.mp3 and a tap on b.mp3, then runs each action-mode entry
 * by calling onActionItemClicked directly with a RoboMenuItem. The intent each action starts is
 * fetched with fileOperation and told apart by its "task" extra. The result path is exercised by
 * feeding a result back to the activity.
 */
package net.gartanix.foldplay.browser;

import static net.gartanix.foldplay.browser.BrowserTesting.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import app.media.MediaItem;
import net.gartanix.foldplay.MainActivity;
import net.gartanix.foldplay.R;
import net.gartanix.foldplay.navigation.FileOperationActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

/** Job 5: selection mode on a long press, its actions handed to FileOperationActivity, and the result snackbar. */
@RunWith(RobolectricTestRunner.class)
public class SelectionTest {

    /**
     * The long press must return true to start action mode. The tap afterwards adds b.mp3 to the
     * selection instead of opening it.
     */
    private static MainActivity selecting() throws Exception {
        musicFolder();
        MainActivity activity = launch().get();
        RecyclerView list = activity.binding.content.list;
        assertTrue(row(list, "a.mp3").performLongClick());
        row(list, "b.mp3").performClick();
        return activity;
    }

    /**
     * Returns the "task" extra of the intent the action started, or -1 when that extra is absent.
     */
    private static int task(MainActivity activity, int itemId) {
        activity.onActionItemClicked(activity.actionMode, new RoboMenuItem(itemId));
        return fileOperation(activity).getIntExtra("task", -1);
    }

    @Test
    public void aLongPressStartsSelectionAndTapsAddToIt() throws Exception {
        MainActivity activity = selecting();

        assertNotNull(activity.actionMode);
        // The title is the "selected" plural formatted for two items.
        assertEquals(activity.getResources().getQuantityString(R.plurals.selected, 2, 2), activity.actionMode.getTitle().toString());
        assertNotNull(activity.actionMode.getMenu().findItem(R.id.action_hide));
        assertEquals(2, activity.getSelectedItems().size());
        assertEquals("a.mp3", ((MediaItem) activity.getSelectedItems().get(0)).name);
    }

    @Test
    public void eachActionHandsTheSelectionToTheFileOperation() throws Exception {
        MainActivity activity = selecting();

        // Task codes: play is 0, add to queue 1, add to playlist 2 and hide 5. Delete is 3, but
        // only after confirmation.
        assertEquals(0, task(activity, R.id.action_play));
        assertEquals(1, task(activity, R.id.action_add_to_play_queue));
        assertEquals(2, task(activity, R.id.menu_add_to_playlist));
        assertEquals(5, task(activity, R.id.action_hide));
        // After the hide action, pendingUris holds the two selected items.
        assertEquals(2, FileOperationActivity.pendingUris.size());

        activity.onActionItemClicked(activity.actionMode, new RoboMenuItem(R.id.menu_delete_from_device));
        // Delete first opens a confirmation dialog and starts nothing until its positive button is
        // clicked.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(3, fileOperation(activity).getIntExtra("task", -1));
    }

    @Test
    public void selectAllTogglesEveryRow() throws Exception {
        MainActivity activity = selecting();

        activity.onActionItemClicked(activity.actionMode, new RoboMenuItem(R.id.action_toggle_all));
        // Toggle-all takes a two-item selection up to all four listed rows, and a second toggle
        // clears the selection to zero.
        assertEquals(4, activity.getSelectedItems().size());
        activity.onActionItemClicked(activity.actionMode, new RoboMenuItem(R.id.action_toggle_all));
        assertEquals(0, activity.getSelectedItems().size());
    }

    @Test
    public void theResultShowsItsMessageAndEndsSelection() throws Exception {
        MainActivity activity = selecting();
        activity.onActionItemClicked(activity.actionMode, new RoboMenuItem(R.id.action_add_to_play_queue));
        Intent request = fileOperation(activity);

        // The result reuses the request intent with a snackbar_message extra added. The activity
        // shows that text and ends action mode, leaving actionMode null.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent(request).putExtra("snackbar_message", "2 songs queued"));
        await(() -> shows(activity.getWindow().getDecorView(), "2 songs queued"));

        assertNull(activity.actionMode);
    }
}
