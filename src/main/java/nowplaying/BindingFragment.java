/*
 * Turns each Fragment lifecycle and menu callback into a final override that forwards to a
 * short-named hook, so subclasses override the hooks instead. The hooks that call super (D, E, J,
 * O) keep the default Fragment behaviour. A subclass that overrides one must call the base hook,
 * or Fragment's own work for that step is skipped; for onAttach and onCreate, Fragment then
 * throws.
 */
package nowplaying;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;

import app.player.ui.NowPlayingBaseFragment;
import kotlin.jvm.functions.Function3;
import net.gartanix.foldplay.playback.nowplaying.NowPlayingActivity;

/**
 * NowPlayingBaseFragment with the short lifecycle names the queue page overrides: D = onAttach(Context),
 * C = onAttach(Activity), E = onCreate, J = onGetLayoutInflater, O = onViewCreated, H = onDestroyView (before the binding is
 * dropped), d / m = the page's menu, S = registerForActivityResult, c0 = the hosting NowPlayingActivity.
 */
public abstract class BindingFragment extends NowPlayingBaseFragment {
    /** Kept for the generated attach code, which marks its own callbacks as having run. */
    public boolean I;

    public BindingFragment(Function3 bindingInflater) {
        super(bindingInflater);
    }

    @Override
    public final void onAttach(Context context) {
        // Fragment.onAttach(Context) itself calls onAttach(Activity) when the host is an activity,
        // so C runs inside D's super call, after super.onAttach(activity).
        D(context);
    }

    public void D(Context context) {
        super.onAttach(context);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        C(activity);
    }

    public void C(Activity activity) {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // An override of E that skips super.E leaves Fragment.onCreate uncalled, and the fragment
        // manager throws.
        E(savedInstanceState);
    }

    public void E(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return J(savedInstanceState);
    }

    /**
     * The default returns the base class's inflater unchanged; an override can wrap or theme it.
     */
    public LayoutInflater J(Bundle savedInstanceState) {
        return super.onGetLayoutInflater(savedInstanceState);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        O(view, savedInstanceState);
    }

    public void O(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public final void onDestroyView() {
        // Reversing these two calls would make H run after the base class has torn down the view.
        H();
        super.onDestroyView();
    }

    public void H() {
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The default adds nothing, so the page has no menu items unless a subclass overrides d.
        d(menu, inflater);
    }

    public void d(Menu menu, MenuInflater inflater) {
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Returning false by default leaves unhandled items to the activity and other fragments.
        return m(item);
    }

    public boolean m(MenuItem item) {
        return false;
    }

    /**
     * registerForActivityResult accepts registrations only before the fragment is created, so this
     * must be called from a field initializer or during creation.
     */
    public final ActivityResultLauncher S(ActivityResultContract contract, ActivityResultCallback callback) {
        return registerForActivityResult(contract, callback);
    }

    public final NowPlayingActivity c0() {
        // Throws IllegalStateException when the fragment is not attached, and ClassCastException
        // if its host is any other activity.
        return (NowPlayingActivity) requireActivity();
    }
}
