package i0;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

/**
 * androidx.fragment.app.DialogFragment under the scrambled names ListPreferenceDialogFragment
 * overrides and calls; each hands on to the real member.
 */
public abstract class DialogFragment extends androidx.fragment.app.DialogFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        E(savedInstanceState);
    }

    /** onCreate. */
    public void E(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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

    /** requireContext. */
    public final Context W() {
        return requireContext();
    }

    /** getResources. */
    public final Resources r() {
        return getResources();
    }
}
