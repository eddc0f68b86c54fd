// Stands for androidx.fragment.app.DialogFragment under the scrambled names PlaylistDialogFragment overrides and
// calls: C/D = onAttach(Activity/Context), E = onCreate, J = onGetLayoutInflater, d0 = onCreateDialog,
// o = getContext, U = requireActivity, W = requireContext, c0 = dismissInternal, field l = the arguments,
// field I = the "super was called" flag the attach code sets.
package i0;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.FragmentActivity;

public abstract class n_2 extends androidx.fragment.app.DialogFragment implements BaseDialogFragment, fragment.DialogHost {
    public boolean I;
    public Bundle l;

    @Override
    public void onAttach(Context context) {
        D(context);
    }

    /** onAttach(Context). */
    public void D(Context context) {
        super.onAttach(context);
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        C(activity);
    }

    /** onAttach(Activity), after the library's own part. */
    public void C(Activity activity) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        this.l = getArguments();
        E(savedInstanceState);
    }

    /** onCreate. */
    public void E(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return d0(savedInstanceState);
    }

    /** onCreateDialog. */
    public Dialog d0(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public Context getContext() {
        return o();
    }

    /** getContext. */
    public Context o() {
        return super.getContext();
    }

    /** requireActivity. */
    public final FragmentActivity U() {
        return requireActivity();
    }

    /** requireContext. */
    public final Context W() {
        return requireContext();
    }

    /** dismissInternal(allowStateLoss, fromOnDismiss). */
    public final void c0(boolean allowStateLoss, boolean fromOnDismiss) {
        dismissInternal(allowStateLoss, fromOnDismiss);
    }

    /** Closes the dialog, allowing state loss when asked. */
    public final void dismissInternal(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }
}
