/*
 * Inflates the now-playing activity layout and binds its required child views into an
 * ActivityNowPlayingBinding, offered as a one-argument function object through INSTANCE. Each
 * child is looked up in turn, and the first one missing stops the chain and becomes a
 * NullPointerException naming its resource id.
 */
package app.player.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import net.gartanix.foldplay.playback.nowplaying.PlayerControls;

import databinding.ActivityNowPlayingBinding;
import runtime.FunctionRef;
import functions.ResultCallback;
import T2.Intrinsics;

public final class NowPlayingBindingInflater extends FunctionRef implements ResultCallback {
    public static final NowPlayingBindingInflater INSTANCE = new NowPlayingBindingInflater();

    public NowPlayingBindingInflater() {
        // Arity 1 matches invoke, which takes only the LayoutInflater.
        super(1, ActivityNowPlayingBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lnet/gartanix/foldplay/databinding/ActivityNowPlayingBinding;", 0);
    }

    @Override // functions.ResultCallback
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter("p0", layoutInflater);
        // No parent is given, so the root comes back on its own rather than added to any view
        // group.
        View viewInflate = layoutInflater.inflate(2131492895, (ViewGroup) null, false);
        // i always holds the id being checked, so the exception at the end names exactly the first
        // view that was not found.
        int i = 2131296485;
        ViewStub viewStub = (ViewStub) ViewBindings.findChildViewById(viewInflate, 2131296485);
        if (viewStub != null) {
            i = 2131296676;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(viewInflate, 2131296676);
            if (linearLayout != null) {
                i = 2131296721;
                PlayerControls playerControls = (PlayerControls) ViewBindings.findChildViewById(viewInflate, 2131296721);
                if (playerControls != null) {
                    i = 2131296732;
                    ViewStub viewStub2 = (ViewStub) ViewBindings.findChildViewById(viewInflate, 2131296732);
                    if (viewStub2 != null) {
                        i = 2131296799;
                        ViewStub viewStub3 = (ViewStub) ViewBindings.findChildViewById(viewInflate, 2131296799);
                        if (viewStub3 != null) {
                            i = 2131296909;
                            MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(viewInflate, 2131296909);
                            if (materialToolbar != null) {
                                // The root CoordinatorLayout fills two constructor slots: the
                                // binding's root and its rootLayout field, which
                                // NowPlayingRunnable reads.
                                return new ActivityNowPlayingBinding((CoordinatorLayout) viewInflate, (CoordinatorLayout) viewInflate, viewStub, linearLayout, playerControls, viewStub2, viewStub3, materialToolbar);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }
}
