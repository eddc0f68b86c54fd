package binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

/**
 * The views of the search screen's layout. The screen's classes name some views twice: rootView = root,
 * container = coordinator (the root itself), results = recyclerView. app.databinding.SearchBinding,
 * databinding.SearchBinding and app.databinding.ActivitySearchBinding are the same binding under the other
 * names the code uses.
 */
public class SearchBinding implements bindings.BindingHolder {
    public final CoordinatorLayout root;
    public final CoordinatorLayout rootView;
    public final CoordinatorLayout coordinator;
    public final CoordinatorLayout container;
    public final ProgressBar progressBar;
    public final TextView emptyView;
    public final FastScrollRecyclerView recyclerView;
    public final FastScrollRecyclerView results;
    public final MaterialToolbar toolbar;

    public SearchBinding(CoordinatorLayout root, CoordinatorLayout coordinator, ProgressBar progressBar, TextView emptyView,
            FastScrollRecyclerView recyclerView, MaterialToolbar toolbar) {
        this.root = root;
        this.rootView = root;
        this.coordinator = coordinator;
        this.container = coordinator;
        this.progressBar = progressBar;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.results = recyclerView;
        this.toolbar = toolbar;
    }

    public CoordinatorLayout getRoot() {
        return root;
    }
}
