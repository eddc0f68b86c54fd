/*
 * Routes PreferenceHeaderFragmentCompat's attach, start and header callbacks to short-named hooks
 * (D, K, c0, d0) that a subclass overrides. Each hook's default body calls the library's own
 * member, so an override that never reaches super skips that library step.
 */
package h1;

import android.content.Context;
import android.view.View;

import androidx.preference.Preference;
import androidx.preference.PreferenceHeaderFragmentCompat;

/**
 * androidx.preference.PreferenceHeaderFragmentCompat under the scrambled names SettingsFragment
 * overrides and calls; each hands on to the real member.
 */
public abstract class z_2 extends PreferenceHeaderFragmentCompat {

    @Override
    public void onAttach(Context context) {
        D(context);
    }

    /** onAttach. */
    public void D(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onStart() {
        K();
    }

    /** onStart. */
    public void K() {
        super.onStart();
    }

    @Override
    public final androidx.preference.PreferenceFragmentCompat onCreatePreferenceHeader() {
        return c0();
    }

    /** onCreatePreferenceHeader. */
    public abstract androidx.preference.PreferenceFragmentCompat c0();

    @Override
    public final boolean onPreferenceStartFragment(androidx.preference.PreferenceFragmentCompat caller, Preference pref) {
        // The cast needs every caller fragment to extend t_2; any other PreferenceFragmentCompat
        // here throws ClassCastException before d0 runs.
        return d0((t_2) caller, pref);
    }

    /** onPreferenceStartFragment. */
    public boolean d0(t_2 caller, Preference pref) {
        return super.onPreferenceStartFragment(caller, pref);
    }

    /** requireView. */
    public final View X() {
        return requireView();
    }
}
