/*
 * Supplies component-based injection for the now-playing settings screen and passes a fixed
 * resource id to BaseSettingsFragment. Each onAttach overload runs the parent attach, then inject
 * to build the context wrapper, then injectPreferences to fill three SharedPreferences fields
 * once. getContext and onGetLayoutInflater hand out the wrapper instead of the raw context.
 */
package settings.ui;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.di.AppComponent;
import app.di.ScreenComponent;
import app.ui.compat.ActivityUtils;
import provider.ComponentProvider;
import net.gartanix.foldplay.settings.NowPlayingSettingsFragment;
import app.util.ResultUtils;

public abstract class NowPlayingSettingsBaseFragment extends BaseSettingsFragment implements ComponentProvider {
    public B2.k_2 componentContextWrapper;
    public final Object componentLock = new Object();
    public volatile B2.h_2 componentManager;
    public boolean contextInjected;
    public boolean injected = false;

    public NowPlayingSettingsBaseFragment() {
        super(2132017161);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        B2.k_2 componentContextWrapper = this.componentContextWrapper;
        // Rejects a second attach to a different activity, because inject builds the wrapper only
        // once.
        ResultUtils.checkState(componentContextWrapper == null || B2.h_2.c(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        injectPreferences();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        inject();
        injectPreferences();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new B2.k_2(onGetLayoutInflater, this));
    }

    /**
     * Generated method.
     */
    @Override
    public final Object generatedComponent() {
        // The unlocked volatile read avoids the monitor once the manager exists; the recheck
        // inside componentLock stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new B2.h_2(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void inject() {
        if (this.componentContextWrapper == null) {
            this.componentContextWrapper = new B2.k_2(super.getContext(), this);
            this.contextInjected = ActivityUtils.isDisableFragmentGetContextFix(super.getContext());
        }
    }

    public final void injectPreferences() {
        // The flag is set before the lookups, so injection runs at most once per instance, even if
        // attach repeats or a lookup throws.
        if (!this.injected) {
            this.injected = true;
            NowPlayingSettingsFragmentInjector injector = (NowPlayingSettingsFragmentInjector) generatedComponent();
            // This cast means injection works only when the instance is a
            // NowPlayingSettingsFragment; any other subclass fails here with ClassCastException.
            BaseSettingsFragment settingsFragment = (NowPlayingSettingsFragment) this;
            AppComponent appComponent = ((ScreenComponent) injector).appComponent;
            // The three fields belong to BaseSettingsFragment and are filled from separate
            // providers, so subclasses can read them only after attach.
            settingsFragment.prefs = (SharedPreferences) appComponent.defaultPrefsProvider.get();
            settingsFragment.playerPrefs = (SharedPreferences) appComponent.preferencesProvider.get();
            settingsFragment.viewPrefs = (SharedPreferences) appComponent.viewPrefsProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and contextInjected is false; otherwise
        // it builds the wrapper if needed.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        inject();
        return this.componentContextWrapper;
    }
}
