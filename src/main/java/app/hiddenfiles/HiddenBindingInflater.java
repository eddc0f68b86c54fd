/*
 * Inflates the hidden-files screen layout and wraps it in an ActivityHiddenBinding, exposed as a
 * one-argument function object through the shared INSTANCE. invoke looks up the empty-state text,
 * the fast-scroll list and the toolbar by ID in that order, and throws if any is absent, naming
 * the first one missing.
 */
package app.hiddenfiles;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import app.databinding.ActivityHiddenBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import T2.Intrinsics;

import net.gartanix.foldplay.R;

public final class HiddenBindingInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * One shared instance is enough because the object keeps no state between calls.
     */
    public static final HiddenBindingInflater INSTANCE = new HiddenBindingInflater();

    public HiddenBindingInflater() {
        super(1, ActivityHiddenBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lnet/gartanix/foldplay/databinding/ActivityHiddenBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        Intrinsics.f("p0", layoutInflater);
        // Inflated with no parent and attachToRoot false, so the returned root is not attached to
        // any view.
        View viewInflate = layoutInflater.inflate(R.layout.activity_hidden, (ViewGroup) null, false);
        // i always holds the ID being looked up, so the final exception names the view that was
        // missing; if only the toolbar lookup fails, i is R.id.toolbar.
        int i = R.id.noHiddenFiles;
        TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.noHiddenFiles);
        if (textView != null) {
            i = R.id.recycler_hidden_list;
            FastScrollRecyclerView fastScrollRecyclerView = (FastScrollRecyclerView) ViewBindings.findChildViewById(viewInflate, R.id.recycler_hidden_list);
            if (fastScrollRecyclerView != null) {
                i = R.id.toolbar;
                MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(viewInflate, R.id.toolbar);
                if (materialToolbar != null) {
                    // The layout root must be a CoordinatorLayout, or this cast throws
                    // ClassCastException.
                    return new ActivityHiddenBinding((CoordinatorLayout) viewInflate, textView, fastScrollRecyclerView, materialToolbar);
                }
            }
        }
        // Reached only when one of the three lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }
}
