package h1;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.fragment.app.FragmentManager;
import androidx.preference.Preference;

/**
 * androidx.preference.PreferenceFragmentCompat under the names the settings screens call it by
 * (the scrambled ones of PlaybackSettingsFragment and NowPlayingSettingsFragment, and the
 * readable ones of the other screens). Each scrambled member hands on to the real one; the
 * library's callbacks are handed on to the scrambled overridables.
 */
public abstract class t_2 extends androidx.preference.PreferenceFragmentCompat
        implements TargetFragment, i0.Fragment, fragment.FragmentBase {

    /** findPreference. */
    @Override
    public Preference c0(String key) {
        return findPreference(key);
    }

    /** getParentFragmentManager. */
    public final FragmentManager q() {
        return getParentFragmentManager();
    }

    /** registerForActivityResult. */
    public final ActivityResultLauncher S(ActivityResultContract contract, ActivityResultCallback callback) {
        return registerForActivityResult(contract, callback);
    }

    @Override
    public void onAttach(Activity activity) {
        C(activity);
    }

    /** onAttach(Activity). */
    public void C(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onAttach(Context context) {
        D(context);
    }

    /** onAttach(Context). */
    public void D(Context context) {
        super.onAttach(context);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return J(savedInstanceState);
    }

    /** onGetLayoutInflater. */
    public LayoutInflater J(Bundle savedInstanceState) {
        return super.onGetLayoutInflater(savedInstanceState);
    }

    @Override
    public Context getContext() {
        return o();
    }

    /** getContext. */
    public Context o() {
        return super.getContext();
    }

    /**
     * The screens written against the scrambled names add their preferences here; the base
     * settings fragment calls it once its XML is inflated.
     */
    public void d0(Bundle savedInstanceState, String rootKey) {
    }
}
