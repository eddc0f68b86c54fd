package net.gartanix.foldplay.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

/**
 * The main screen's content (layout content): toolbar, path bar, folder list with its empty text
 * and progress, the play button and the bottom bar.
 */
public final class ContentBinding implements bindings.BindingHolder {
    public final CoordinatorLayout root;
    public final CoordinatorLayout coordinator;
    public final FloatingActionButton fab;
    /** The text shown instead of the list for an empty folder. */
    public final TextView empty;
    /** The folder list. */
    public final FastScrollRecyclerView list;
    public final ContentLoadingProgressBar progress;
    public final BottomBarBinding bottomBar;
    public final RecyclerView pathBar;
    public final MaterialToolbar toolbar;

    public ContentBinding(CoordinatorLayout root, CoordinatorLayout coordinator, FloatingActionButton fab, TextView empty,
                          FastScrollRecyclerView list, ContentLoadingProgressBar progress, BottomBarBinding bottomBar,
                          RecyclerView pathBar, MaterialToolbar toolbar) {
        this.root = root;
        this.coordinator = coordinator;
        this.fab = fab;
        this.empty = empty;
        this.list = list;
        this.progress = progress;
        this.bottomBar = bottomBar;
        this.pathBar = pathBar;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
