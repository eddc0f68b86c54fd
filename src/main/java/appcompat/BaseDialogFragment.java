// Stands for androidx.appcompat.app.AppCompatDialogFragment (arguments = mArguments, U = requireActivity, c0 = dismissInternal; the two-argument onCreateView is the callers' form of onCreateView).
package appcompat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentActivity;

public abstract class BaseDialogFragment extends AppCompatDialogFragment {
    /**
     * A copy of the last bundle given to setArguments, which subclasses read directly.
     */
    public Bundle arguments;

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        // Assigned after the super call, so a call that super rejects (it throws once state is
        // saved) leaves this field unchanged.
        this.arguments = args;
    }

    /**
     * Subclasses override this two-argument form; the default builds no view.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The framework's three-argument call drops savedInstanceState and forwards here.
        return onCreateView(inflater, container);
    }

    public final FragmentActivity U() {
        // Throws IllegalStateException while the fragment has no activity.
        return requireActivity();
    }

    public final void c0(boolean allowStateLoss, boolean fromOnDismiss) {
        // true dismisses even after state is saved; false takes the plain dismiss path.
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }
}
