package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/** The main screen's content views as the folder-load callback reads them. */
public class ContentBinding implements bindings.BindingHolder {
    public final View root;
    public final CoordinatorLayout coordinator;
    /** The folder list. */
    public final View recyclerView;
    public final View progressBar;
    /** The text shown instead of the list for an empty folder. */
    public final View emptyView;

    public ContentBinding(View root, CoordinatorLayout coordinator, View recyclerView, View progressBar, View emptyView) {
        this.root = root;
        this.coordinator = coordinator;
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
        this.emptyView = emptyView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
