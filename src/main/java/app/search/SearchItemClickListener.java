/*
 * Handles clicks on a search result row, with action choosing the behaviour: 0 for the row itself
 * and any other value for its overflow button, as SearchResultAdapter wires them. A row click
 * queues the tapped item together with the adapter's full result list through the playback queue's
 * executor. A button click opens a popup menu of item actions anchored to the button, and hides
 * two entries when the item has no parent. Both paths read the holder's position when the click
 * happens and ignore the click when it is -1.
 */
package app.search;

import android.support.v4.media.session.O_2;
import android.view.MenuItem;
import android.view.View;

import app.actions.MenuClickListener;
import app.actions.QueueTask;
import app.callbacks.AdapterCallback;
import app.media.MediaItem;
import app.media.PlaybackQueue;

import java.util.List;

import k1.s0_2;

import androidx.appcompat.view.SupportMenuInflater;

import n.x_2;

import net.gartanix.foldplay.search.SearchActivity;

public final class SearchItemClickListener implements View.OnClickListener {
    public final int action;

    public final SearchResultViewHolder holder;

    public final SearchResultAdapter adapter;

    public SearchItemClickListener(SearchResultViewHolder holder, SearchResultAdapter adapter, int action) {
        this.action = action;
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                s0_2 viewHolder = this.holder;
                T2.h_2.f("$vh", viewHolder);
                SearchResultAdapter searchResultAdapter = this.adapter;
                T2.h_2.f("this$0", searchResultAdapter);
                int position = viewHolder.c();
                // A value of -1 drops the click with no effect.
                if (position != -1) {
                    List list = searchResultAdapter.list;
                    // The list is set only by a non-null submitList, so a click before any
                    // non-null submission ends in a throw.
                    if (list == null) {
                        T2.h_2.n("list");
                        throw null;
                    }
                    Object object = searchResultAdapter.t(position);
                    T2.h_2.e("getItem(...)", object);
                    MediaItem mediaItem = (MediaItem) object;
                    AdapterCallback callback = new AdapterCallback(5, searchResultAdapter);
                    PlaybackQueue playbackQueue = searchResultAdapter.queue;
                    playbackQueue.getClass();
                    // The task carries the whole list plus the clicked item and is submitted to
                    // the queue's executor rather than run inside the click handler.
                    QueueTask task = new QueueTask(playbackQueue, list, mediaItem, callback, 3);
                    playbackQueue.executor.submit(task);
                }
                break;
            default:
                s0_2 viewHolder2 = this.holder;
                T2.h_2.f("$vh", viewHolder2);
                SearchResultAdapter searchResultAdapter2 = this.adapter;
                T2.h_2.f("this$0", searchResultAdapter2);
                int position2 = viewHolder2.c();
                if (position2 != -1) {
                    T2.h_2.c(view);
                    Object object2 = searchResultAdapter2.t(position2);
                    T2.h_2.e("getItem(...)", object2);
                    MediaItem mediaItem2 = (MediaItem) object2;
                    SearchActivity searchActivity = searchResultAdapter2.activity;
                    searchActivity.getClass();
                    // The popup is anchored to the clicked button view.
                    O_2 popup = new O_2(searchActivity, view);
                    // Menu selections go to a MenuClickListener bound to this item and the
                    // activity.
                    popup.j = new MenuClickListener(mediaItem2, 4, searchActivity);
                    SupportMenuInflater menuInflater = new SupportMenuInflater(searchActivity);
                    android.view.Menu menu = (android.view.Menu) popup.h;
                    menuInflater.inflate(2131623953, menu);
                    // The entries are hidden rather than removed, and an ID missing from the menu
                    // is tolerated.
                    if (mediaItem2.parent == null) {
                        MenuItem item = menu.findItem(2131296325);
                        if (item != null) {
                            item.setVisible(false);
                        }
                        MenuItem item2 = menu.findItem(2131296338);
                        if (item2 != null) {
                            item2.setVisible(false);
                        }
                    }
                    x_2 popupHelper = (x_2) popup.i_2;
                    if (!popupHelper.b()) {
                        if (popupHelper.f == null) {
                            // Showing the popup fails with an IllegalStateException when the
                            // helper has no anchor.
                            throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
                        }
                        popupHelper.d(0, 0, false, false);
                    }
                }
                break;
        }
    }
}
