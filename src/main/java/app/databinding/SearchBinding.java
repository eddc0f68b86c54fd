package app.databinding;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

/** binding.SearchBinding under the name ActionDispatcher uses. */
public class SearchBinding extends binding.SearchBinding {
    public SearchBinding(CoordinatorLayout root, CoordinatorLayout coordinator, ProgressBar progressBar, TextView emptyView,
            FastScrollRecyclerView recyclerView, MaterialToolbar toolbar) {
        super(root, coordinator, progressBar, emptyView, recyclerView, toolbar);
    }
}
