/*
 * Inflates the search screen layout and binds its views into an ActivitySearchBinding, through one
 * shared function-reference instance. invoke inflates without a parent, and the root itself is the
 * coordinator layout. It then looks up, in order, a progress bar, a text view, a fast-scroll list
 * and a toolbar by ID. The first lookup that fails stops the chain and throws a
 * NullPointerException naming the missing resource.
 */
package app.search;

import kotlin.jvm.functions.Function1;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import app.databinding.ActivitySearchBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SearchBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final SearchBindingInflater instance = new SearchBindingInflater();

    public SearchBindingInflater() {
        // Describes this reference as ActivitySearchBinding's inflate, which takes one
        // LayoutInflater argument.
        super(1, ActivitySearchBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lnet/gartanix/foldplay/databinding/ActivitySearchBinding;", 0);
    }

    @Override
    public final Object invoke(Object p0) {
        LayoutInflater inflater = (LayoutInflater) p0;
        T2.h_2.f("p0", inflater);
        View view = inflater.inflate(2131492899, null, false);
        // id always holds the ID being looked up, so the failure message names the first missing
        // view rather than the last.
        int id = 2131296778;
        // The root is cast directly and passed twice, both as the binding root and as its
        // coordinator layout field.
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) view;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131296778);
        if (progressBar != null) {
            id = 2131296780;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131296780);
            if (textView != null) {
                id = 2131296782;
                FastScrollRecyclerView fastScrollRecyclerView = (FastScrollRecyclerView) ViewBindings.findChildViewById(view, 2131296782);
                if (fastScrollRecyclerView != null) {
                    id = 2131296909;
                    MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, 2131296909);
                    if (materialToolbar != null) {
                        return new ActivitySearchBinding(coordinatorLayout, coordinatorLayout, progressBar, textView, fastScrollRecyclerView, materialToolbar);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
