package i0;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.FragmentActivity;

/**
 * androidx.fragment.app.DialogFragment under the scrambled names ListPreferenceDialogFragment and
 * PlaylistDialogFragment (through n_2) override and call: C/D = onAttach(Activity/Context), E = onCreate,
 * J = onGetLayoutInflater, d0 = onCreateDialog, L = onSaveInstanceState, o = getContext,
 * U = requireActivity, W = requireContext, V = requireArguments, r = getResources,
 * t/a0 = get/setTargetFragment, c0 = dismissInternal; each hands on to the real member.
 */
public abstract class DialogFragment extends androidx.fragment.app.DialogFragment {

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
    public void onSaveInstanceState(Bundle outState) {
        L(outState);
    }

    /** onSaveInstanceState. */
    public void L(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public Context getContext() {
        return o();
    }

    /** getContext. */
    public Context o() {
        return super.getContext();
    }

    /** getTargetFragment. */
    public final Fragment t(boolean logViolation) {
        return (Fragment) getTargetFragment();
    }

    /** setTargetFragment(fragment, 0). */
    public final void a0(androidx.fragment.app.Fragment fragment) {
        setTargetFragment(fragment, 0);
    }

    /** requireArguments. */
    public final Bundle V() {
        return requireArguments();
    }

    /** requireActivity. */
    public final FragmentActivity U() {
        return requireActivity();
    }

    /** requireContext. */
    public final Context W() {
        return requireContext();
    }

    /** getResources. */
    public final Resources r() {
        return getResources();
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
