/*
 * Lets the user pick theme colors, background colors, a placeholder image and several toolbar and
 * dynamic-color switches, all stored in the injected default SharedPreferences. onAttach(Context)
 * injects prefs first and then builds five ColorAdapter instances from the stored indices.
 * createBinding reads those adapters, so it must run after attach. When the shown_in_activity
 * argument is set, onCreateView returns the bound view and adds a menu whose done item saves and
 * finishes the activity. Otherwise onCreateView returns null and onCreateDialog builds an alert
 * dialog around the same binding. savePreferences writes every adapter position and switch state
 * back in one apply.
 */
package settings.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.color.DynamicColors;
import com.google.android.material.switchmaterial.SwitchMaterial;

import androidx.fragment.app.FragmentActivity;
import app.callbacks.DialogButtonListener;
import app.di.ScreenComponent;
import app.ui.compat.ActivityUtils;
import appcompat.BaseDialogFragment;
import h.AlertParams;
import databinding.ColorSettingsBinding;
import provider.ComponentProvider;
import listeners.ToggleListener;
import L1.AlertDialogBuilder;
import menu.MenuCallbacks;
import net.gartanix.foldplay.R;
import runtime.Checks;
import app.util.ResultUtils;

/**
 * Color settings, shown either inside its own activity or as a dialog.
 */
public final class ColorSettingsFragment extends BaseDialogFragment implements MenuCallbacks, ComponentProvider {
    /**
     * Set by onCreateView or onCreateDialog and cleared in onDestroyView; savePreferences reads
     * switch states from it, so it needs the binding to be non-null when it runs.
     */
    public ColorSettingsBinding binding;
    /**
     * Filled once by injectIfNeeded and read only through getPrefs, which throws while this is
     * still null.
     */
    public SharedPreferences prefs;
    /**
     * Built lazily by inject from the base context; getContext returns this in place of that
     * context.
     */
    public B2.k_2 componentContextWrapper;
    /**
     * Monitor for the double-checked creation of componentManager in generatedComponent.
     */
    public final Object componentLock = new Object();
    /**
     * Volatile so that a thread which reads it as non-null outside the lock also sees the fully
     * built object.
     */
    public volatile B2.h_2 componentManager;
    /**
     * Set in inject from ActivityUtils.isDisableFragmentGetContextFix. When true, getContext returns the
     * wrapper even after the base context is gone.
     */
    public boolean contextInjected;
    /**
     * Guards injectIfNeeded so that prefs is fetched from the component only on the first attach.
     */
    public boolean injected = false;
    /**
     * One adapter for each color list plus the placeholder list. They are built in
     * onAttach(Context) and read by createBinding and savePreferences, which throw if any of them
     * is still null.
     */
    public ColorAdapter primaryAdapter, accentAdapter, lightBgAdapter, darkBgAdapter, placeholderAdapter;

    @Override
    public final void onAttach(Activity activity) {
        // The check below compares B2.h_2.c of an existing wrapper with the new activity.
        // ResultUtils.checkState rejects, with the message shown, a second attach to a different
        // activity, because the wrapper built for the first attach is kept.
        super.onAttach(activity);
        B2.k_2 componentContextWrapper = this.componentContextWrapper;
        ResultUtils.checkState(componentContextWrapper == null || B2.h_2.c(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // This overload does not build the adapters; only onAttach(Context) does, so createBinding
        // relies on that path having run.
        inject();

        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        Checks.checkNotNullParameter("context", context);
        // Injection has to come first, because each adapter line below calls getPrefs, which
        // throws until prefs is set.
        attachAndInject(context);

        // Each adapter starts at the stored index for its key, or at the default given here when
        // the key is absent. On a fresh install, for example, the primary list starts at position
        // 42, the accent list at 21 and the placeholder list at 8. Only the light-background
        // adapter gets true as its last argument.
        primaryAdapter = new ColorAdapter(ThemeResources.accentIds, getPrefs().getInt("primary_color", 42), false);
        accentAdapter = new ColorAdapter(ThemeResources.themeIds, getPrefs().getInt("accent_color", 21), false);
        lightBgAdapter = new ColorAdapter(ThemeResources.iconIds, getPrefs().getInt("background_color_light", 0), true);
        darkBgAdapter = new ColorAdapter(ThemeResources.tintIds, getPrefs().getInt("background_color_dark", 0), false);
        placeholderAdapter = new ColorAdapter(ThemeResources.placeholderIds, getPrefs().getInt("placeholder_image", 8), false);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Checks.checkNotNullParameter("inflater", inflater);
        Bundle bundle = getArguments();
        // Dialog mode skips this branch and returns null, leaving the content to onCreateDialog. A
        // missing Bundle also counts as dialog mode.
        if (bundle != null && bundle.getBoolean("shown_in_activity")) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                // The provider is tied to the view lifecycle at RESUMED, so the done item exists
                // only while the view is resumed and goes away with the view.
                activity.addMenuProvider(this, getViewLifecycleOwner(), Lifecycle.State.RESUMED);
            }
            ColorSettingsBinding inflate = createBinding(inflater, container);
            this.binding = inflate;
            return inflate.root;
        }
        return null;
    }

    @Override
    public final void onDestroyView() {
        // Dropping the binding stops the fragment from holding destroyed views. After this point
        // savePreferences would fail its binding check.
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the returned inflater get a B2.k_2, built from the parent
        // inflater and this fragment, as their context.
        return onGetLayoutInflater.cloneInContext(new B2.k_2(onGetLayoutInflater, this));
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        Checks.checkNotNullParameter("menu", menu);
        Checks.checkNotNullParameter("inflater", inflater);
        Bundle bundle = getArguments();
        // The menu resource is inflated only in activity mode, matching onCreateView; in dialog
        // mode the dialog buttons take its place.
        if (bundle != null && bundle.getBoolean("shown_in_activity")) {
            inflater.inflate(2131623936, menu);
        }
    }

    @Override
    public final void onPrepareOptionsMenu(Menu menu) {
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // This uses the activity's inflater and a null parent, because the view is handed to the
        // dialog through setView rather than added to a container.
        LayoutInflater layoutInflater = requireActivity().getLayoutInflater();
        Checks.checkNotNullExpressionValue("getLayoutInflater(...)", layoutInflater);
        this.binding = createBinding(layoutInflater, null);
        AlertDialogBuilder builder = new AlertDialogBuilder(requireActivity());
        ((AlertParams) builder.params).title = getString(2131820998);
        Checks.checkNotNull(this.binding);
        builder.setView(this.binding.root);
        // The negative button has no listener, so it closes the dialog without saving. The
        // positive button's DialogButtonListener receives this fragment.
        builder.setNegativeButton(2131820636, null);
        builder.setPositiveButton(2131820642, new DialogButtonListener(8, this));
        return builder.create();
    }

    /**
     * Generated method.
     */
    @Override
    public final Object generatedComponent() {
        // The unlocked read skips the monitor once the manager exists. The second read inside the
        // lock stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new B2.h_2(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /**
     * Looks up every required child view in a fixed order, storing each id in missingId just
     * before its lookup. A null result therefore falls through to the final throw, which names
     * that exact id: if the light-background list is absent, for example, the lookups stop there
     * and the message carries the resource name of R.id.backgroundLightList. Once every view is
     * found, it attaches the adapters and restores the switch states, so prefs and all five
     * adapters must be set first.
     */
    public final ColorSettingsBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        View inflate = inflater.inflate(2131492921, parent, false);
        int missingId = R.id.backgroundDarkLabel;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, missingId);
        if (textView != null) {
            missingId = R.id.backgroundDarkList;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, missingId);
            if (recyclerView != null) {
                missingId = R.id.backgroundLightLabel;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, missingId);
                if (textView2 != null) {
                    missingId = R.id.backgroundLightList;
                    RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(inflate, missingId);
                    if (recyclerView2 != null) {
                        missingId = R.id.colorAccentLabel;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, missingId);
                        if (textView3 != null) {
                            missingId = R.id.colorAccentList;
                            RecyclerView recyclerView3 = (RecyclerView) ViewBindings.findChildViewById(inflate, missingId);
                            if (recyclerView3 != null) {
                                missingId = R.id.colorPrimaryLabel;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, missingId);
                                if (textView4 != null) {
                                    missingId = R.id.colorPrimaryList;
                                    RecyclerView recyclerView4 = (RecyclerView) ViewBindings.findChildViewById(inflate, missingId);
                                    if (recyclerView4 != null) {
                                        missingId = R.id.coverPlaceholderList;
                                        RecyclerView recyclerView5 = (RecyclerView) ViewBindings.findChildViewById(inflate, missingId);
                                        if (recyclerView5 != null) {
                                            missingId = R.id.switchDynamicColors;
                                            SwitchMaterial switchMaterial = (SwitchMaterial) ViewBindings.findChildViewById(inflate, missingId);
                                            if (switchMaterial != null) {
                                                missingId = R.id.switchLightToolbar;
                                                SwitchMaterial switchMaterial2 = (SwitchMaterial) ViewBindings.findChildViewById(inflate, missingId);
                                                if (switchMaterial2 != null) {
                                                    missingId = R.id.switchStatusBarOverlay;
                                                    SwitchMaterial switchMaterial3 = (SwitchMaterial) ViewBindings.findChildViewById(inflate, missingId);
                                                    if (switchMaterial3 != null) {
                                                        missingId = R.id.switchToolbarMatchesBackground;
                                                        SwitchMaterial switchMaterial4 = (SwitchMaterial) ViewBindings.findChildViewById(inflate, missingId);
                                                        if (switchMaterial4 != null) {
                                                            // The root is cast to NestedScrollView, so the
                                                            // layout's top-level view must be one.
                                                            ColorSettingsBinding colorSettingsBinding = new ColorSettingsBinding((NestedScrollView) inflate, textView, recyclerView, textView2, recyclerView2, textView3, recyclerView3, textView4, recyclerView4, recyclerView5, switchMaterial, switchMaterial2, switchMaterial3, switchMaterial4);
                                                            ColorAdapter primaryAdapter = this.primaryAdapter;
                                                            if (primaryAdapter == null) {
                                                                Checks.throwUninitializedPropertyAccessException("primaryAdapter");
                                                                throw null;
                                                            }
                                                            recyclerView4.setAdapter(primaryAdapter);
                                                            // Each list scrolls to its adapter's selected
                                                            // position, so the stored choice is on screen when
                                                            // the view opens.
                                                            recyclerView4.scrollToPosition(primaryAdapter.selectedPosition);
                                                            ColorAdapter accentAdapter = this.accentAdapter;
                                                            if (accentAdapter == null) {
                                                                Checks.throwUninitializedPropertyAccessException("accentAdapter");
                                                                throw null;
                                                            }
                                                            recyclerView3.setAdapter(accentAdapter);
                                                            recyclerView3.scrollToPosition(accentAdapter.selectedPosition);
                                                            // The light-toolbar switch gets no listener here;
                                                            // only savePreferences reads its value back.
                                                            switchMaterial2.setChecked(getPrefs().getBoolean("light_toolbar", false));
                                                            ColorAdapter lightBgAdapter = this.lightBgAdapter;
                                                            if (lightBgAdapter == null) {
                                                                Checks.throwUninitializedPropertyAccessException("lightBgAdapter");
                                                                throw null;
                                                            }
                                                            recyclerView2.setAdapter(lightBgAdapter);
                                                            recyclerView2.scrollToPosition(lightBgAdapter.selectedPosition);
                                                            ColorAdapter darkBgAdapter = this.darkBgAdapter;
                                                            if (darkBgAdapter == null) {
                                                                Checks.throwUninitializedPropertyAccessException("darkBgAdapter");
                                                                throw null;
                                                            }
                                                            recyclerView.setAdapter(darkBgAdapter);
                                                            recyclerView.scrollToPosition(darkBgAdapter.selectedPosition);
                                                            ColorAdapter placeholderAdapter = this.placeholderAdapter;
                                                            if (placeholderAdapter == null) {
                                                                Checks.throwUninitializedPropertyAccessException("placeholderAdapter");
                                                                throw null;
                                                            }
                                                            recyclerView5.setAdapter(placeholderAdapter);
                                                            recyclerView5.scrollToPosition(placeholderAdapter.selectedPosition);
                                                            // The listener is attached before setChecked, so
                                                            // ToggleListener also receives the restored value
                                                            // whenever setChecked changes the switch.
                                                            switchMaterial4.setOnCheckedChangeListener(new ToggleListener(2, colorSettingsBinding));
                                                            switchMaterial4.setChecked(getPrefs().getBoolean("toolbar_matches_background", false));
                                                            // The status-bar-overlay switch is shown only on API
                                                            // 21 and later, but its stored value is restored
                                                            // either way.
                                                            switchMaterial3.setVisibility(Build.VERSION.SDK_INT >= 21 ? View.VISIBLE : View.GONE);
                                                            switchMaterial3.setChecked(getPrefs().getBoolean("status_bar_overlay", false));
                                                            // The dynamic-colors switch is hidden (8 is GONE, 0
                                                            // is VISIBLE) when the platform offers no dynamic
                                                            // color. Its stored default is true.
                                                            switchMaterial.setVisibility(DynamicColors.isDynamicColorAvailable() ? 0 : 8);
                                                            switchMaterial.setChecked(getPrefs().getBoolean("dynamic_colors", true));
                                                            // Section visibility is set directly here because
                                                            // the listener below is attached after setChecked
                                                            // and so does not run for the restored value. If
                                                            // dynamic color is available and the switch is on,
                                                            // the manual sections start hidden. If dynamic color
                                                            // is unavailable, they stay visible whatever value
                                                            // is stored.
                                                            setColorSectionsVisibility(colorSettingsBinding, DynamicColors.isDynamicColorAvailable() && switchMaterial.isChecked());
                                                            switchMaterial.setOnCheckedChangeListener(new SwitchCheckListener(this, colorSettingsBinding));
                                                            return colorSettingsBinding;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; missingId then holds the id of that view.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    public final SharedPreferences getPrefs() {
        SharedPreferences sharedPreferences = this.prefs;
        if (sharedPreferences != null) {
            return sharedPreferences;
        }
        // Reached when getPrefs is called before injectIfNeeded has set prefs.
        Checks.throwUninitializedPropertyAccessException("prefs");
        throw null;
    }

    public final void inject() {
        // The wrapper is built only once, and later calls keep the first one; this is why
        // onAttach(Activity) checks for a different activity.
        if (this.componentContextWrapper == null) {
            this.componentContextWrapper = new B2.k_2(super.getContext(), this);
            this.contextInjected = ActivityUtils.isDisableFragmentGetContextFix(super.getContext());
        }
    }

    public final void injectIfNeeded() {
        if (!this.injected) {
            // The flag is set before the lookup, so a lookup that throws is not retried on a later
            // attach.
            this.injected = true;
            // The component is cast both to ColorSettingsFragmentInjector and to ScreenComponent,
            // so generatedComponent must return an object implementing both.
            this.prefs = (SharedPreferences) ((ScreenComponent) ((ColorSettingsFragmentInjector) generatedComponent())).appComponent.defaultPrefsProvider.get();
        }
    }

    public final void attachAndInject(Context context) {
        // Order matters: the parent attach supplies the base context that inject wraps, and
        // injectIfNeeded then fills prefs for the adapter setup in onAttach(Context).
        super.onAttach(context);
        inject();
        injectIfNeeded();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Checks.checkNotNullParameter("item", menuItem);
        // Any item other than menu_done returns false so that other handlers can still process it.
        if (menuItem.getItemId() != R.id.menu_done) {
            return false;
        }
        // Saving happens before finish, while the binding still exists.
        savePreferences();
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
        return true;
    }

    @Override
    public final void onOptionsMenuClosed(Menu menu) {
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and contextInjected is false. Otherwise
        // it returns the wrapper, building it on demand.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        inject();
        return this.componentContextWrapper;
    }

    /**
     * Writes every setting through one editor and a single apply, so all values are stored
     * together and asynchronously. It reads the switches from the binding, so it must run while
     * the view exists.
     */
    public final void savePreferences() {
        SharedPreferences.Editor editor = getPrefs().edit();
        ColorAdapter primaryAdapter = this.primaryAdapter;
        if (primaryAdapter == null) {
            Checks.throwUninitializedPropertyAccessException("primaryAdapter");
            throw null;
        }
        Checks.checkNotNull(this.binding);
        ColorAdapter accentAdapter = this.accentAdapter;
        if (accentAdapter == null) {
            Checks.throwUninitializedPropertyAccessException("accentAdapter");
            throw null;
        }
        ColorAdapter placeholderAdapter = this.placeholderAdapter;
        if (placeholderAdapter == null) {
            Checks.throwUninitializedPropertyAccessException("placeholderAdapter");
            throw null;
        }
        ColorAdapter lightBgAdapter = this.lightBgAdapter;
        if (lightBgAdapter == null) {
            Checks.throwUninitializedPropertyAccessException("lightBgAdapter");
            throw null;
        }
        ColorAdapter darkBgAdapter = this.darkBgAdapter;
        if (darkBgAdapter == null) {
            Checks.throwUninitializedPropertyAccessException("darkBgAdapter");
            throw null;
        }
        // The integer keys store list positions, not color values. onAttach(Context) reads the
        // same keys back to set each adapter's starting position.
        editor
                .putInt("primary_color", primaryAdapter.selectedPosition)
                .putBoolean("toolbar_matches_background", this.binding.switchToolbarMatchesBackground.isChecked())
                .putInt("accent_color", accentAdapter.selectedPosition)
                .putInt("placeholder_image", placeholderAdapter.selectedPosition)
                .putBoolean("light_toolbar", this.binding.switchLightToolbar.isChecked())
                .putInt("background_color_light", lightBgAdapter.selectedPosition)
                .putInt("background_color_dark", darkBgAdapter.selectedPosition)
                .putBoolean("status_bar_overlay", this.binding.switchStatusBarOverlay.isChecked())
                .putBoolean("dynamic_colors", this.binding.switchDynamicColors.isChecked()).apply();
    }

    /**
     * Hides the manual color options while dynamic colors are in use.
     */
    public static void setColorSectionsVisibility(ColorSettingsBinding binding, boolean hide) {
        // With hide true the value is 8 (GONE), so hidden sections take no space; with hide false
        // it is 0 (VISIBLE).
        int visibility = hide ? 8 : 0;
        // The placeholder list and the status-bar and dynamic-color switches are not touched here,
        // so hide never affects them.
        View colorPrimaryLabel = binding.colorPrimaryLabel;
        Checks.checkNotNullExpressionValue("colorPrimaryLabel", colorPrimaryLabel);
        colorPrimaryLabel.setVisibility(visibility);
        View colorPrimaryList = binding.colorPrimaryList;
        Checks.checkNotNullExpressionValue("colorPrimaryList", colorPrimaryList);
        colorPrimaryList.setVisibility(visibility);
        View colorAccentLabel = binding.colorAccentLabel;
        Checks.checkNotNullExpressionValue("colorAccentLabel", colorAccentLabel);
        colorAccentLabel.setVisibility(visibility);
        View colorAccentList = binding.colorAccentList;
        Checks.checkNotNullExpressionValue("colorAccentList", colorAccentList);
        colorAccentList.setVisibility(visibility);
        View switchLightToolbar = binding.switchLightToolbar;
        Checks.checkNotNullExpressionValue("switchLightToolbar", switchLightToolbar);
        switchLightToolbar.setVisibility(visibility);
        View backgroundLightLabel = binding.backgroundLightLabel;
        Checks.checkNotNullExpressionValue("backgroundLightLabel", backgroundLightLabel);
        backgroundLightLabel.setVisibility(visibility);
        View backgroundLightList = binding.backgroundLightList;
        Checks.checkNotNullExpressionValue("backgroundLightList", backgroundLightList);
        backgroundLightList.setVisibility(visibility);
        View backgroundDarkLabel = binding.backgroundDarkLabel;
        Checks.checkNotNullExpressionValue("backgroundDarkLabel", backgroundDarkLabel);
        backgroundDarkLabel.setVisibility(visibility);
        View backgroundDarkList = binding.backgroundDarkList;
        Checks.checkNotNullExpressionValue("backgroundDarkList", backgroundDarkList);
        backgroundDarkList.setVisibility(visibility);
        View switchToolbarMatchesBackground = binding.switchToolbarMatchesBackground;
        Checks.checkNotNullExpressionValue("switchToolbarMatchesBackground", switchToolbarMatchesBackground);
        switchToolbarMatchesBackground.setVisibility(visibility);
    }
}
