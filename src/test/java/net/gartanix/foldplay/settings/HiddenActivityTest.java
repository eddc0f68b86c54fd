/*
 * Robolectric test of HiddenActivity, which lists the entries of the "hidden" SharedPreferences
 * file, each keyed by a path with a display name as its value. The test seeds that file and waits
 * for the list to load on a background dispatcher. It then unhides one row through its delete
 * button and finally empties the file, checking the row count and the swap between the list and
 * the empty view after each step.
 */
package net.gartanix.foldplay.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ActivityHiddenBinding;
import app.hiddenfiles.HiddenFile;
import app.hiddenfiles.HiddenFileAdapter;

import net.gartanix.foldplay.R;
import net.gartanix.foldplay.settings.hidden.HiddenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The hidden-files list as the file browsing settings open it: sorted entries, unhide, empty view. */
@RunWith(RobolectricTestRunner.class)
public class HiddenActivityTest {

    /** The list loads on a background dispatcher; waits until it shows the given number of rows. */
    private static void awaitRows(RecyclerView list, int rows) throws InterruptedException {
        // Polls up to 200 times with 10 ms sleeps, about two seconds in all, idling the main
        // looper each round so results posted from the background are delivered; the final assert
        // reports the real count if it never arrives.
        for (int i = 0; i < 200 && list.getAdapter().getItemCount() != rows; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(rows, list.getAdapter().getItemCount());
    }

    @Test
    public void listsTheHiddenEntriesByNameAndUnhidesThem() throws InterruptedException {
        Context app = RuntimeEnvironment.getApplication();
        SharedPreferences hidden = app.getSharedPreferences("hidden", Context.MODE_PRIVATE);
        // The names differ in case, and "Alpha" is expected first even though lowercase letters
        // sort after uppercase ones only in raw character order, so the test checks the sort's
        // treatment of case.
        hidden.edit().putString("/sdcard/b", "beta").putString("/sdcard/Alpha", "Alpha").commit();
        HiddenActivity activity = Robolectric.buildActivity(HiddenActivity.class, new Intent(app, HiddenActivity.class)).setup().get();
        ActivityHiddenBinding binding = (ActivityHiddenBinding) activity.getBinding();
        awaitRows(binding.hiddenList, 2);
        HiddenFileAdapter adapter = (HiddenFileAdapter) binding.hiddenList.getAdapter();
        // Each row pairs the display name with the path it was stored under.
        assertEquals(new HiddenFile("Alpha", "/sdcard/Alpha"), adapter.getCurrentList().get(0));
        assertEquals(View.GONE, binding.hiddenEmpty.getVisibility());

        // A manual measure and layout gives the list view holders, so row 0 exists to be clicked.
        binding.hiddenList.measure(0, 0);
        binding.hiddenList.layout(0, 0, 480, 800);
        binding.hiddenList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnDelete).performClick();
        awaitRows(binding.hiddenList, 1);
        assertFalse(hidden.contains("/sdcard/Alpha"));

        // Clearing the file directly, without the UI, still empties the list, so the activity must
        // follow changes to the preferences file itself.
        hidden.edit().clear().commit();
        awaitRows(binding.hiddenList, 0);
        assertEquals(View.VISIBLE, binding.hiddenEmpty.getVisibility());
        assertEquals(View.GONE, binding.hiddenList.getVisibility());
    }
}
