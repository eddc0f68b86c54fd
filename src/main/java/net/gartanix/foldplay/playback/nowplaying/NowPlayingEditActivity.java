/*
 * Lets the user check rows of the playback queue and act on them together: remove, move, add to a
 * playlist or delete from the device. Checks live in one boolean array per queue position, which
 * setupAdapter builds and hands to a PlaylistAdapter. Menu actions read that array, change the
 * shared PlaybackQueue, then rebuild or clear the array and send local broadcasts built with
 * PlaybackService.createIntent. The array survives recreation under the "selection" key, and
 * onCreate may call setupAdapter only once the queue field is set, because getQueue never returns
 * null.
 */
package net.gartanix.foldplay.playback.nowplaying;

import A1.d_2;

import app.callbacks.FileOperationResultCallback;

import dagger.hilt.internal.GeneratedComponentManager;

import androidx.appcompat.app.ActionBar;
import androidx.core.view.MenuProvider;

import T2.h_2;

import kotlin.ranges.IntRange;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.lifecycle.a0_2;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import base.BindingActivity;

import databinding.ActivityNowPlayingEditBinding;

import androidx.activity.result.ActivityResultLauncher;

import app.browser.FileLoadParams;

import hooks.ContextAvailableListener;

import java.util.ArrayList;
import java.util.List;

import net.gartanix.foldplay.R;
import net.gartanix.foldplay.playback.service.PlaybackService;

import app.player.ui.NowPlayingEditBindingInflater;
import app.player.ui.PlaylistAdapter;
import nowplaying.QueueEditListener;

import app.media.PlaybackQueue;
import queue.QueueItem;

import ui.InsetDivider;

public final class NowPlayingEditActivity extends BindingActivity implements QueueEditListener, MenuProvider, GeneratedComponentManager<Object> {

    public static final int REQUEST_NONE = 0;
    public PlaybackQueue queue;

    public ActivityResultLauncher fileOperationLauncher;
    public PlaylistAdapter adapter;

    public NowPlayingEditActivity() {
        super(NowPlayingEditBindingInflater.INSTANCE);

        s(new ContextAvailableListener(this, 6));
    }

    public d_2 mediaController;

    /**
     * Created lazily by getComponentManager; volatile so the double-checked lock publishes a fully
     * built object to other threads.
     */
    public volatile B2.b_2 componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    /**
     * Double-checked locking: the unlocked test skips the lock once the manager exists, and the
     * second test inside componentLock stops two threads that both saw null from each building
     * one.
     */
    public final B2.b_2 getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new B2.b_2((Activity) this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * An unset field never comes back as null; the method ends in a throw instead.
     */
    public final PlaybackQueue getQueue() {
        PlaybackQueue queue = this.queue;
        if (queue == null) {
            h_2.n("queue");
            throw null;
        }
        return queue;
    }

    /**
     * With no saved array, only the row at highlightIndex is checked, so a null or out-of-range
     * index such as the -1 default checks none. A saved array of another length is copied into one
     * sized to the queue: saved [T,F,T] against 5 items gives [T,F,T,F,F], and entries past the
     * queue's end are dropped. A matching array is used as is.
     */
    public final void setupAdapter(boolean[] savedSelection, Integer highlightIndex) {
        List<QueueItem> items = getQueue().queue;
        boolean[] selection;
        if (savedSelection == null) {
            selection = new boolean[items.size()];
            for (int i = 0; i < selection.length; ++i)
                selection[i] = highlightIndex != null && i == highlightIndex;
        } else if (savedSelection.length != items.size()) {
            selection = new boolean[items.size()];
            for (int i = 0; i < selection.length; ++i)
                selection[i] = i >= 0 && i < savedSelection.length && savedSelection[i];
        } else {
            selection = savedSelection;
        }

        adapter = new PlaylistAdapter(items, selection, this);
        ((ActivityNowPlayingEditBinding) getBinding()).list.setAdapter(adapter);
        int count = 0;
        for (boolean b: selection)
            if (b)
                ++count;
        updateSubtitle(count);
    }

    /**
     * Runs the superclass onCreate, then sets the controller's h to a() only when the application
     * is a GeneratedComponentManager and z() is true; onDestroy clears h again.
     */
    public final void injectOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof GeneratedComponentManager && (mediaController = getComponentManager().c()).z())
            mediaController.h = a();
    }

    /**
     * The count goes in twice: once to pick the plural form and once as the value it formats.
     */
    public final void updateSubtitle(final int count) {
        ((ActivityNowPlayingEditBinding) getBinding()).toolbar.setSubtitle(getResources().getQuantityString(2131755013, count, count));
    }

    /**
     * Works backwards under the queue's lock and returns the removed items, last position first.
     * Example: 5 items, current 2, checks at 0, 2 and 4. i=4 is after current, so nothing changes;
     * i=2 is current, so currentItemRemoved is set and index 2 now names the old item 3; i=0 is
     * before current, so the index drops to 1, still the old item 3.
     */
    public final List<QueueItem> removeSelectedItems() {
        PlaybackQueue queue = getQueue();
        boolean[] selection = adapter.checkedStates;
        h_2.f("selection", selection);
        List<QueueItem> removed = new ArrayList<>();
        boolean mediaRemoved = false;
        boolean currentItemRemoved = false;
        synchronized (queue) {
            // Remove from the end of the list toward the start
            // This guarantees that removed items won't shift the indices of items that are to be removed
            for (int i = selection.length - 1; i > -1; --i) {
                // Checks beyond the queue's current size are skipped, so remove(i) is never called
                // past the end.
                if (i < queue.queue.size() && selection[i]) {
                    removed.add((QueueItem) queue.queue.remove(i));

                    switch (Integer.compare(i, queue.currentIndex)) {
                        // Item was removed before currently playing item
                        case -1:
                            mediaRemoved = true;
                            int p = queue.currentIndex - 1;
                            queue.setIndex(p < 0 ? 0 : p);
                            break;

                        // Currently playing item was removed
                        case 0:
                            currentItemRemoved = true;
                            // When the removed current item was the last one, the index wraps to
                            // the first item rather than pointing past the end.
                            if (queue.currentIndex >= queue.queue.size())
                                queue.setIndex(0);
                            break;

                        // Item was removed after currently playing item
                        case 1:
                            break;
                    }
                }
            }
        }

        // An emptied queue passes "clear_queue" to l_2.F and closes the screen. Otherwise
        // "queue_item_removed" is broadcast when either flag is set, and "remove_from_queue" goes
        // to l_2.F only when the current item left.
        if (getQueue().queue.isEmpty()) {
            d0.l_2.F(this, "clear_queue", false, 4);
            finish();
        } else {
            if (mediaRemoved || currentItemRemoved)
                LocalBroadcastManager.getInstance(this).sendBroadcast(PlaybackService.createIntent(this, "queue_item_removed", false));
            if (currentItemRemoved)
                d0.l_2.F(this, "remove_from_queue", false, 4);
        }

        // Rebuilds with nothing checked, sized to the shorter queue, so the old array is never
        // reused.
        setupAdapter(null, null);

        return removed;
    }

    /** The adapter's listener call: the subtitle counts the selected rows. */
    @Override
    public final void onSelectionCountChanged(int count) {
        updateSubtitle(count);
    }

    /**
     * Unchecks every row in place; for an empty array IntRange(0, -1) is empty and nothing
     * happens. The subtitle reaches 0 through adapter.listener, which setupAdapter set to this
     * activity.
     */
    public final void clearSelection() {
        boolean[] selection = adapter.checkedStates;
        for (int i: new IntRange(0, selection.length - 1))
            selection[i] = false;

        ((NowPlayingEditActivity) adapter.listener).updateSubtitle(0);
        adapter.f();
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(PlaybackService.createIntent(getApplicationContext(), "queue_reordered", false));
    }

    @Override
    public final void onCreateMenu(Menu menu, MenuInflater inflater) {
        h_2.f("menu", menu);
        h_2.f("inflater", inflater);

        getMenuInflater().inflate(2131623946, menu);
        getMenuInflater().inflate(2131623947, menu);
    }

    @Override
    public final boolean onMenuItemSelected(MenuItem item) {
        h_2.f("item", item);

        int id = item.getItemId();
        if (id == R.id.menu_add_to_playlist) {
            ArrayList<QueueItem> selected = new ArrayList<>();
            int i = 0;
            for (QueueItem entry : (List<QueueItem>) adapter.items) {
                if (adapter.checkedStates[i])
                    selected.add(entry);
                i++;
            }
            fileOperationLauncher.launch(new FileLoadParams(2, selected, null, false, 12));
        } else if (id == R.id.menu_remove) {
            removeSelectedItems();
        } else if (id == R.id.menu_play_next) {
            // Each move option passes a target index and the checked positions to moveItems, then
            // clearSelection resets the checks and broadcasts "queue_reordered".
            getQueue().moveItems(getQueue().currentIndex + 1, adapter.getCheckedPositions());
            clearSelection();
        } else if (id == R.id.menu_play_after_current) {
            getQueue().moveItems(0, adapter.getCheckedPositions());
            clearSelection();
        } else if (id == R.id.menu_move) {
            getQueue().moveItems(getQueue().queue.size(), adapter.getCheckedPositions());
            clearSelection();
        } else if (id == R.id.menu_delete_from_device) {
            // The rows leave the queue first, and exactly the removed items go to the launcher.
            List<QueueItem> items = removeSelectedItems();
            fileOperationLauncher.launch(new FileLoadParams(3, items, null, false, 12));
        } else {
            // Unhandled ids return false so other menu providers still get them.
            return false;
        }

        return true;
    }

    @Override
    public final void onMenuClosed(Menu menu) { }

    @Override
    public final void onPrepareMenu(Menu menu) { }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // The null test covers creates where injectOnCreate never set the controller.
        if (mediaController != null)
            mediaController.h = null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        injectOnCreate(savedInstanceState);

        p(this);

        Q(((ActivityNowPlayingEditBinding) getBinding()).toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null)
            actionBar.setDisplayHomeAsUpEnabled(true);

        ((ActivityNowPlayingEditBinding) getBinding()).list.l(new InsetDivider(
                this, getResources().getDimensionPixelSize(2131165973)));
        // Only a recreated activity has a saved array; on first launch the "item_index" extra
        // picks the one checked row.
        boolean[] selection = savedInstanceState == null ?
                null : savedInstanceState.getBooleanArray("selection");
        Intent intent = getIntent();
        Integer highlightIndex = intent == null ? null : intent.getIntExtra("item_index", -1);
        setupAdapter(selection, highlightIndex);

        fileOperationLauncher = y(new f.a_2(6), new FileOperationResultCallback(13, this));
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        h_2.f("outState", outState);

        super.onSaveInstanceState(outState);
        outState.putBooleanArray("selection", adapter.checkedStates);
    }

    @Override
    public final a0_2 x() {
        return r1.a_2
                .v(this, super.x());
    }
}
