// Stands for androidx.appcompat.app.AppCompatDialogFragment with the short member names the sleep-timer dialog overrides and
// calls: D = onAttach(Context), C = onAttach(Activity), J = onGetLayoutInflater, d0 = onCreateDialog, o = getContext,
// W = requireContext, r = getResources, s = getString (U = requireActivity comes from the base).
package h;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class H_2 extends appcompat.BaseDialogFragment {
    /** Set by a C override, which stands for Fragment's own flag of onAttach(Activity). */
    public boolean I;

    @Override
    public final void onAttach(Context context) {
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
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return J(savedInstanceState);
    }

    public LayoutInflater J(Bundle savedInstanceState) {
        return super.onGetLayoutInflater(savedInstanceState);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        return d0(savedInstanceState);
    }

    public Dialog d0(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    public Context o() {
        return super.getContext();
    }

    @Override
    public final Context getContext() {
        return o();
    }

    public final Context W() {
        return requireContext();
    }

    public final Resources r() {
        return getResources();
    }

    public final String s(int resId) {
        return getString(resId);
    }
}
