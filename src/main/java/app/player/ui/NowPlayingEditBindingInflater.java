/*
 * Inflates the now-playing edit layout into an ActivityNowPlayingEditBinding, offered as a
 * one-argument function object through INSTANCE. It requires a fast-scroll list, a text view and a
 * toolbar, and throws a NullPointerException naming the first one missing.
 */
package app.player.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import databinding.ActivityNowPlayingEditBinding;
import runtime.FunctionRef;
import functions.ResultCallback;
import T2.Intrinsics;

public final class NowPlayingEditBindingInflater extends FunctionRef implements ResultCallback {
    public static final NowPlayingEditBindingInflater INSTANCE = new NowPlayingEditBindingInflater();

    public NowPlayingEditBindingInflater() {
        super(1, ActivityNowPlayingEditBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lnet/gartanix/foldplay/databinding/ActivityNowPlayingEditBinding;", 0);
    }

    @Override // functions.ResultCallback
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter("p0", layoutInflater);
        View viewInflate = layoutInflater.inflate(2131492896, (ViewGroup) null, false);
        // i follows the id under check, so the exception message reports the view that failed.
        int i = 2131296733;
        FastScrollRecyclerView fastScrollRecyclerView = (FastScrollRecyclerView) ViewBindings.findChildViewById(viewInflate, 2131296733);
        if (fastScrollRecyclerView != null) {
            i = 2131296735;
            // The text view only has to exist; it is not passed to the binding.
            if (((TextView) ViewBindings.findChildViewById(viewInflate, 2131296735)) != null) {
                i = 2131296909;
                MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(viewInflate, 2131296909);
                if (materialToolbar != null) {
                    // The root CoordinatorLayout is passed twice, once as the root and once as a
                    // named field.
                    return new ActivityNowPlayingEditBinding((CoordinatorLayout) viewInflate, (CoordinatorLayout) viewInflate, fastScrollRecyclerView, materialToolbar);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }
}
