// Stands for com.google.android.material.bottomsheet.BottomSheetDialogFragment (the song-info sheet's base): arguments =
// mArguments, the two-argument onCreateView is the callers' form, u = getViewLifecycleOwner, W = requireContext.
package dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class BaseDialogFragment extends BottomSheetDialogFragment {
    public Bundle arguments;

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        this.arguments = args;
    }

    /** Kotlin callers assign the field (`fragment.arguments = bundle`): such arguments become the fragment's own here. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (getArguments() != null) {
            this.arguments = getArguments();
        } else if (this.arguments != null) {
            super.setArguments(this.arguments);
        }
        super.onCreate(savedInstanceState);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container);
    }

    public final LifecycleOwner u() {
        return getViewLifecycleOwner();
    }

    public final Context W() {
        return requireContext();
    }
}
