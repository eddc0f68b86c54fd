/*
 * Holds the queue editor's views. The parent binding is given the inner coordinator, while getRoot
 * returns the outer rootLayout.
 */
package databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import nowplaying.QueueListView;

/** The views of the queue editor (layout activity_now_playing_edit). */
public final class ActivityNowPlayingEditBinding extends app.databinding.NowPlayingEditBinding {
    public final CoordinatorLayout rootLayout;
    public final CoordinatorLayout coordinator;
    public final QueueListView list;
    public final MaterialToolbar toolbar;

    /**
     * The list is accepted as a FastScrollRecyclerView and cast to QueueListView, so passing any
     * other recycler view throws ClassCastException here.
     */
    public ActivityNowPlayingEditBinding(CoordinatorLayout rootLayout, CoordinatorLayout coordinator, FastScrollRecyclerView list,
                                         MaterialToolbar toolbar) {
        // The superclass must receive coordinator, not rootLayout. It gets it before any field
        // here is set.
        super(coordinator);
        this.rootLayout = rootLayout;
        this.coordinator = coordinator;
        this.list = (QueueListView) list;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
