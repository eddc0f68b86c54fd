package app.databinding;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

/** binding.SearchBinding as SearchBindingInflater builds it; it is every other name of that binding at once. */
public final class ActivitySearchBinding extends databinding.SearchBinding {
    public ActivitySearchBinding(CoordinatorLayout root, CoordinatorLayout coordinator, ProgressBar progressBar, TextView emptyView,
            FastScrollRecyclerView recyclerView, MaterialToolbar toolbar) {
        super(root, coordinator, progressBar, emptyView, recyclerView, toolbar);
    }
}
