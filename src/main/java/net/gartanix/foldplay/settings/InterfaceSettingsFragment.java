/*
 * Shows the interface preference screen: theme, language, theme reset, app icon and gesture
 * entries, each wired to an InterfaceSettingsListener kind or, for the older language entry, a
 * PreferenceChangeDispatcher. Attaching builds the context wrapper, then injects three
 * SharedPreferences from the app component once per instance. On API 33 and above the language
 * choice moves from a change listener on language_key to a click on "language_tiramisu", and only
 * one of the two entries is visible. Every key looked up here is required; a missing one throws.
 */
package net.gartanix.foldplay.settings;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.preference.Preference;

import app.util.ResultUtils;

import app.ui.compat.ActivityUtils;

import app.di.AppComponent;
import app.di.ScreenComponent;

import dispatch.PreferenceChangeDispatcher;

import h1.OnPreferenceClickListener;

import net.gartanix.foldplay.R;

import provider.ComponentProvider;

import kotlin.jvm.internal.Intrinsics;

import settings.ui.BaseSettingsFragment;
import settingsui.InterfaceSettingsComponent;
import settings.ui.InterfaceSettingsListener;

public final class InterfaceSettingsFragment extends BaseSettingsFragment implements ComponentProvider {
    public B2.k_2 contextWrapper;
    public boolean contextWrapperCreated;
    /**
     * volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager.
     */
    public volatile B2.h_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public InterfaceSettingsFragment() {
        // preference screen resource
        super(2132017159);
    }

    public final void injectContext() {
        // Built once; later calls keep the first wrapper and flag.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new B2.k_2(context, this);
            this.contextWrapperCreated = ActivityUtils.isDisableFragmentGetContextFix(super.getContext());
        }
    }

    public final void injectFragment() {
        // The guard makes repeat attaches skip injection; both casts below must succeed or
        // ClassCastException is thrown with injected already true.
        if (!this.injected) {
            this.injected = true;
            InterfaceSettingsComponent generated = (InterfaceSettingsComponent) generatedComponent();
            AppComponent appComponent = ((ScreenComponent) generated).appComponent;
            this.prefs = (SharedPreferences) appComponent.defaultPrefsProvider.get();
            this.playerPrefs = (SharedPreferences) appComponent.preferencesProvider.get();
            this.viewPrefs = (SharedPreferences) appComponent.viewPrefsProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when the base context is null and the recorded flag is false;
        // otherwise the wrapper is returned.
        if (super.getContext() == null && !this.contextWrapperCreated) {
            return null;
        }
        injectContext();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        B2.k_2 contextWrapper = this.contextWrapper;
        // Throws with this message when a wrapper already exists and B2.h_2.c of it is not the
        // activity being attached.
        ResultUtils.checkState(contextWrapper == null || B2.h_2.c(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectContext();
        injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectContext();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // A fresh B2.k_2 around the parent inflater is made on every call, apart from the cached
        // contextWrapper.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new B2.k_2(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new B2.h_2(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onCreatePreferences(Bundle bundle, String rootKey) {
        super.onCreatePreferences(bundle, rootKey);
        Preference preferenceFindPreference = findPreference(getString(R.string.theme_key));
        // Throws a NullPointerException when theme_key is missing from the screen.
        Intrinsics.checkNotNull(preferenceFindPreference);
        preferenceFindPreference.setOnPreferenceChangeListener(new InterfaceSettingsListener(this, 0));
        Preference preferenceFindPreference2 = findPreference(getString(R.string.language_key));
        Preference preferenceFindPreference3 = findPreference("language_tiramisu");
        // Read once, so both branches below compare the same value.
        int sdkInt = Build.VERSION.SDK_INT;
        // language_key is checked before the branch and language_tiramisu inside each branch, so
        // both must exist whatever the API level.
        Intrinsics.checkNotNull(preferenceFindPreference2);
        // e.g. API 32 shows language_key with dispatcher 16; API 33 or 34 hides it and shows
        // "language_tiramisu" with click listener kind 1.
        if (sdkInt < 33) {
            preferenceFindPreference2.setVisible(true);
            Intrinsics.checkNotNull(preferenceFindPreference3);
            preferenceFindPreference3.setVisible(false);
            // Only this branch gives language_key a listener; on 33 and above it is hidden and has
            // none.
            preferenceFindPreference2.setOnPreferenceChangeListener(new PreferenceChangeDispatcher(16));
        } else {
            preferenceFindPreference2.setVisible(false);
            Intrinsics.checkNotNull(preferenceFindPreference3);
            preferenceFindPreference3.setVisible(true);
            preferenceFindPreference3.setOnPreferenceClickListener(OnPreferenceClickListener.handled(new InterfaceSettingsListener(this, 1)));
        }
        Preference preferenceFindPreference4 = findPreference(getString(R.string.reset_theme_key));
        Intrinsics.checkNotNull(preferenceFindPreference4);
        // Reset reacts to a click (kind 2), while app icon and gestures below react to value
        // changes (kinds 3 and 4).
        preferenceFindPreference4.setOnPreferenceClickListener(OnPreferenceClickListener.handled(new InterfaceSettingsListener(this, 2)));
        Preference preferenceFindPreference5 = findPreference(getString(R.string.app_icon_key));
        Intrinsics.checkNotNull(preferenceFindPreference5);
        preferenceFindPreference5.setOnPreferenceChangeListener(new InterfaceSettingsListener(this, 3));
        Preference preferenceFindPreference6 = findPreference(getString(R.string.disable_gestures_key));
        Intrinsics.checkNotNull(preferenceFindPreference6);
        preferenceFindPreference6.setOnPreferenceChangeListener(new InterfaceSettingsListener(this, 4));
    }
}
