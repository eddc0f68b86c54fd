/*
 * Base for fragments shown inside NowPlayingActivity. It rejects any other host on attach, sets
 * fade enter and exit transitions, inflates its view binding through the function the subclass
 * supplies and adds itself as a menu provider for the view's lifetime. The binding is non-null
 * only between onCreateView and onDestroyView.
 */
package app.player.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import net.gartanix.foldplay.playback.nowplaying.NowPlayingActivity;

import bindings.BindingHolder;
import kotlin.jvm.functions.Function3;
import T2.Intrinsics;
import transitions.FadeTransition;
import fragments.AppFragment;
import menuhost.MenuCallbacks;
import activities.HostActivity;

public abstract class NowPlayingBaseFragment<B extends s1.a_2> extends AppFragment implements MenuCallbacks {
    public NowPlayingActivity nowPlayingActivity;
    public B binding;
    /**
     * Called with (inflater, parent, false) in onCreateView and must return a BindingHolder of
     * type B.
     */
    public final Function3 bindingInflater;

    public NowPlayingBaseFragment(Function3 triFunction) {
        this.bindingInflater = triFunction;
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter("context", context);
        super.onAttach(context);
        // Hosting in any other activity fails here at once, so the stored field can be trusted to
        // hold a NowPlayingActivity afterwards.
        if (!(context instanceof NowPlayingActivity)) {
            throw new IllegalArgumentException("Activity must be NowPlayingActivity");
        }
        this.nowPlayingActivity = (NowPlayingActivity) context;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Set the enter and exit transitions.
        FadeTransition enterTransition = new FadeTransition();
        ensureAnimationInfo().enterTransition = enterTransition;
        FadeTransition exitTransition = new FadeTransition();
        ensureAnimationInfo().exitTransition = exitTransition;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter("inflater", layoutInflater);
        // Passing false keeps the inflated root detached from the parent; the fragment manager
        // adds it itself.
        BindingHolder bindingHolder = (BindingHolder) this.bindingInflater.invoke(layoutInflater, viewGroup, Boolean.FALSE);
        this.binding = (B) bindingHolder;
        Intrinsics.checkNotNull(bindingHolder);
        return bindingHolder.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Cleared before super so the binding does not keep the destroyed view tree alive while
        // the fragment object lives on, for example on the back stack.
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter("view", view);
        HostActivity hostActivity = (HostActivity) getActivity();
        if (hostActivity != null) {
            // Tying the provider to the view lifecycle owner with STARTED shows the menu items
            // only while the view is started and removes them when the view is destroyed.
            hostActivity.addMenuProvider(this, getViewLifecycleOwner(), Lifecycle.State.STARTED);
        }
    }

    @Override
    public final void onPrepareOptionsMenu(Menu menu) {
    }

    @Override
    public final void onOptionsMenuClosed(Menu menu) {
    }

    /**
     * Throws if called before onAttach has stored the activity.
     */
    public final NowPlayingActivity getNowPlayingActivity() {
        NowPlayingActivity nowPlayingActivity = this.nowPlayingActivity;
        if (nowPlayingActivity != null) {
            return nowPlayingActivity;
        }
        Intrinsics.throwUninitializedPropertyAccessException("nowPlayingActivity");
        throw null;
    }
}
