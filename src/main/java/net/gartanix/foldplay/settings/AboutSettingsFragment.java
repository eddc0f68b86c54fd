/*
 * Shows an about preference screen: a fixed build label, the device's SDK level, brand and model,
 * and two link entries handled by AboutLinkListener instances. Attaching the fragment first builds
 * its context wrapper, then fills the three SharedPreferences fields from the app component, and
 * getContext hands out that wrapper. The component manager is created lazily under componentLock.
 * Every preference lookup is null-guarded, so a key missing from the screen is simply skipped.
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

import h1.OnPreferenceClickListener;

import net.gartanix.foldplay.R;

import provider.ComponentProvider;

import settings.ui.AboutLinkListener;
import settingsui.AboutSettingsComponent;
import settings.ui.BaseSettingsFragment;

public final class AboutSettingsFragment extends BaseSettingsFragment implements ComponentProvider {
    public B2.k_2 contextWrapper;
    public boolean contextWrapperCreated;
    /**
     * volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager.
     */
    public volatile B2.h_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public AboutSettingsFragment() {
        // preference screen resource
        super(2132017157);
    }

    /**
     * Builds the wrapper once, and later calls keep it. contextWrapperCreated holds the result of
     * isDisableFragmentGetContextFix from that first call.
     */
    public final void injectContext() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new B2.k_2(context, this);
            this.contextWrapperCreated = ActivityUtils.isDisableFragmentGetContextFix(super.getContext());
        }
    }

    /**
     * The injected flag makes this run once per instance, although both onAttach overloads call
     * it. Note that playerPrefs comes from preferencesProvider.
     */
    public final void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            AboutSettingsComponent generated = (AboutSettingsComponent) generatedComponent();
            // The generated component must be both an AboutSettingsComponent and a
            // ScreenComponent; a failed cast throws ClassCastException after injected is already
            // true, so a later call does not try again.
            AppComponent appComponent = ((ScreenComponent) generated).appComponent;
            this.prefs = (SharedPreferences) appComponent.defaultPrefsProvider.get();
            this.playerPrefs = (SharedPreferences) appComponent.preferencesProvider.get();
            this.viewPrefs = (SharedPreferences) appComponent.viewPrefsProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when the base context is null and the flag recorded by injectContext
        // is false; otherwise the wrapper is built if needed and returned, even while the base
        // context is null.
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
        // activity now being attached.
        ResultUtils.checkState(contextWrapper == null || B2.h_2.c(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The wrapper exists before injection runs; on repeat attaches both calls return at once
        // because of their own guards.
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
        Preference preferenceFindPreference = findPreference(getString(2131820763));
        if (preferenceFindPreference != null) {
            // A fixed literal, not read from the build, so changing the shown label means editing
            // this string.
            preferenceFindPreference.setSummary("311-exo");
        }
        Preference preferenceFindPreference2 = findPreference(getString(R.string.version_key));
        if (preferenceFindPreference2 != null) {
            // The summary is the numeric API level, for example "34", not a release name.
            preferenceFindPreference2.setSummary(String.valueOf(Build.VERSION.SDK_INT));
        }
        Preference preferenceFindPreference3 = findPreference(getString(R.string.device_key));
        if (preferenceFindPreference3 != null) {
            // Brand and model joined by one space, e.g. brand "acme" and model "X1" give "acme
            // X1".
            preferenceFindPreference3.setSummary(Build.BRAND + " " + Build.MODEL);
        }
        Preference preferenceFindPreference4 = findPreference(getString(R.string.open_source_key));
        if (preferenceFindPreference4 != null) {
            // Both link entries use the same listener class and differ only in the int passed, 0
            // here and 1 for the contact entry.
            preferenceFindPreference4.setOnPreferenceClickListener(OnPreferenceClickListener.handled(new AboutLinkListener(this, 0)));
        }
        Preference preferenceFindPreference5 = findPreference(getString(R.string.contact_key));
        if (preferenceFindPreference5 != null) {
            preferenceFindPreference5.setOnPreferenceClickListener(OnPreferenceClickListener.handled(new AboutLinkListener(this, 1)));
        }
    }
}
