package h;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

/**
 * The base of the place name dialog and the stop-sleep-timer dialog: an AppCompat dialog fragment that can be named by the
 * dialogs' shared listeners (fragment.DialogHost, i0.BaseDialogFragment).
 */
public abstract class BaseAppCompatDialogFragment extends appcompat.BaseDialogFragment implements fragment.DialogHost, i0.BaseDialogFragment {
    /** Set by an onAttach(Activity) override that does not call super (Fragment's own flag is set by onAttach(Context)). */
    public boolean called;

    /**
     * Fragment's own "called" flag is package-private; the place dialog's onAttach(Activity) sets a
     * field of that name instead of calling super. Once that overload has run, the flag is set
     * through Fragment's onAttach(Activity), as the call it stands for would.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Activity activity = getActivity();
        if (activity != null) {
            super.onAttach(activity);
        }
    }

    /** setArguments. */
    public final void Z(Bundle arguments) {
        setArguments(arguments);
    }

    /** show. */
    public final void f0(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    public final void dismissInternal(boolean allowStateLoss, boolean fromOnDismiss) {
        c0(allowStateLoss, fromOnDismiss);
    }
}
