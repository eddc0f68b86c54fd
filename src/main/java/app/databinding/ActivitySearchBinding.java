/*
 * Holds typed references to the search screen's views; rootView is what getRoot returns as the
 * BindingHolder root.
 */
package app.databinding;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

/** The views of the search screen's layout (activity_search); the container is the root itself. */
public final class ActivitySearchBinding implements bindings.BindingHolder {
    public final CoordinatorLayout rootView;
    public final CoordinatorLayout container;
    public final ProgressBar progressBar;
    public final TextView emptyView;
    public final FastScrollRecyclerView recyclerView;
    public final MaterialToolbar toolbar;

    /**
     * Stores all six views as given with no null checks, so a missing view only fails later where
     * its field is used.
     */
    public ActivitySearchBinding(CoordinatorLayout rootView, CoordinatorLayout container, ProgressBar progressBar, TextView emptyView,
            FastScrollRecyclerView recyclerView, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.container = container;
        this.progressBar = progressBar;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    /**
     * The return type narrows to CoordinatorLayout, which Java allows in an override, so callers
     * get the layout type without casting.
     */
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
