/*
 * Dialog fragment that asks for a place name for the uri passed in its arguments, with the field
 * prefilled from the prefill argument. Attaching sets up a wrapped context and fetches the places
 * SharedPreferences from the generated component. ClickHandler kind 1 later reads both prefs and
 * uri from this fragment when the name is confirmed. ValidationWatcher updates the field's error
 * as text changes, and DialogShowListener receives the dialog and binding when it is shown.
 */
package app.browser;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import provider.ComponentProvider;
import L1.AlertDialogBuilder;
import androidx.viewbinding.ViewBindings;
import androidx.appcompat.app.AlertDialog;
import h.BaseAppCompatDialogFragment;
import app.di.ScreenComponent;
import n3.PlaceDialogBinding;
import net.gartanix.foldplay.R;
import app.util.ResultUtils;
import app.ui.compat.ActivityUtils;

public final class PlaceDialogFragment extends BaseAppCompatDialogFragment implements ComponentProvider {
    public B2.k_2 componentContext;
    public boolean componentContextValid;
    public volatile B2.h_2 componentManager;
    public SharedPreferences prefs;
    public String uri;
    public final Object componentLock = new Object();
    public boolean prefsInitialized = false;
    public String prefill = "";

    @Override
    public final void onAttach(Activity activity) {
        this.called = true;
        B2.k_2 componentContextWrapper = this.componentContext;
        boolean sameContext = false;
        // A later attach passes only when no wrapper exists yet or B2.h_2.c gives back this same
        // activity for the existing wrapper.
        if (componentContextWrapper == null || B2.h_2.c(componentContextWrapper) == activity) {
            sameContext = true;
        }
        ResultUtils.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Both onAttach overloads run these two steps, and the once-only guards inside them make a
        // second run do nothing.
        initComponentContext();
        injectPrefs();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectPrefs();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = this.arguments;
        String string = arguments != null ? arguments.getString("prefill") : null;
        if (string == null) {
            // A missing prefill argument becomes an empty string, so setText and
            // setSelection(length) in onCreateDialog never get null.
            string = "";
        }
        this.prefill = string;
        Bundle arguments2 = this.arguments;
        // uri may stay null here, but saving a new place parses it, so callers must supply it.
        this.uri = arguments2 != null ? arguments2.getString("uri") : null;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new B2.k_2(onGetLayoutInflater, this));
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        View inflate = requireActivity().getLayoutInflater().inflate(2131492923, null, false);
        // missingId tracks which lookup is in progress, so the exception at the end names the
        // first required view not found in the inflated layout.
        int missingId = R.id.name_input_layout;
        TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(inflate, R.id.name_input_layout);
        if (textInputLayout != null) {
            missingId = R.id.name_text;
            TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(inflate, R.id.name_text);
            if (textInputEditText != null) {
                LinearLayout root = (LinearLayout) inflate;
                PlaceDialogBinding placeDialogBinding = new PlaceDialogBinding(root, textInputLayout, textInputEditText);
                textInputEditText.setText(this.prefill);
                // Selecting at the length puts the caret after the prefilled text, for example
                // after the fifth character for a five-letter name.
                textInputEditText.setSelection(this.prefill.length());
                textInputEditText.addTextChangedListener(new ValidationWatcher(placeDialogBinding, this, 0));
                AlertDialogBuilder builder = new AlertDialogBuilder(requireActivity());
                builder.setTitle(2131820571);
                builder.setView(root);
                // The positive button is wired up in the show listener so the dialog can stay open on errors
                builder.setPositiveButton(2131820642, null);
                builder.setNegativeButton(2131820636, null);
                AlertDialog dialog = builder.create();
                dialog.setOnShowListener(new DialogShowListener(dialog, placeDialogBinding, this, 0));
                return dialog;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field builds the component manager once, even if
        // several threads ask at the same time.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new B2.h_2(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initComponentContext() {
        if (this.componentContext == null) {
            // Built only once. componentContextValid stores the ActivityUtils check, which lets
            // getContext return the wrapper even when the base context is null.
            this.componentContext = new B2.k_2(super.getContext(), this);
            this.componentContextValid = ActivityUtils.isDisableFragmentGetContextFix(super.getContext());
        }
    }

    public final void injectPrefs() {
        if (!this.prefsInitialized) {
            // The flag is set before the lookup, so repeated attaches never fetch the preferences
            // twice.
            this.prefsInitialized = true;
            this.prefs = (SharedPreferences) ((ScreenComponent) (PlaceDialogFragmentInjector) generatedComponent()).appComponent.placesPrefsProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.componentContextValid) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }
}
