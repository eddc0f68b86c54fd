package i0;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

/**
 * androidx.fragment.app.DialogFragment (here as AppCompatDialogFragment, through appcompat.BaseDialogFragment,
 * which adds U and c0) under the scrambled names ListPreferenceDialogFragment, PlaylistDialogFragment (through
 * n_2) and SleepTimerDialogFragment (through h.H_2) override and call: C/D = onAttach(Activity/Context),
 * E = onCreate, J = onGetLayoutInflater, d0 = onCreateDialog, L = onSaveInstanceState, o = getContext,
 * V = requireArguments, t/a0 = get/setTargetFragment (W, r, s: fragment.FragmentBase); each hands on to the
 * real member, in this one place.
 */
public abstract class DialogFragment extends appcompat.BaseDialogFragment implements fragment.FragmentBase {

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

    /** Closes the dialog, allowing state loss when asked. */
    public final void dismissInternal(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }
}
