/*
 * Holds the hidden-files screen's views as typed fields, so the activity needs no view lookups;
 * getRoot exposes the top-level coordinator layout through BindingHolder.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

/** The views of the hidden-files screen (layout activity_hidden). */
public final class ActivityHiddenBinding implements bindings.BindingHolder {
    public final CoordinatorLayout root;
    /** The "nothing hidden" text (id noHiddenFiles). */
    public final TextView hiddenEmpty;
    /** The list (id recycler_hidden_list). */
    public final FastScrollRecyclerView hiddenList;
    public final MaterialToolbar toolbar;

    /**
     * Stores the views exactly as given and checks none of them for null, so a missing view only
     * shows up where that field is later used.
     */
    public ActivityHiddenBinding(CoordinatorLayout root, TextView hiddenEmpty, FastScrollRecyclerView hiddenList, MaterialToolbar toolbar) {
        this.root = root;
        this.hiddenEmpty = hiddenEmpty;
        this.hiddenList = hiddenList;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
