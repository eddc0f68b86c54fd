/*
 * Sets up the playback settings screen and receives its dependencies through Hilt. Both attach
 * overrides build the context wrapper once and then call inject, which pulls two SharedPreferences
 * instances, a PositionStore and a SleepTimer from the singleton component. d0 then reads stored
 * counts from prefs for the summaries. It enables, hides or wires up individual preferences
 * according to intent resolution, SDK level and device memory, so prefs must already be injected
 * when d0 runs.
 */
package net.gartanix.foldplay.settings;

import B2.h_2;
import B2.k_2;

import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.preference.Preference;
import androidx.preference.SwitchPreferenceCompat;
import androidx.preference.TwoStatePreference;

import audio.AudioUtils;

import app.dispatch2.ActionDispatcher;

import androidx.activity.result.ActivityResultLauncher;

import h1.OnPreferenceClickListener;

import handlers.PreferenceHandler;


import app.di.ScreenComponent;
import app.di.AppComponent;

import app.playback.media.PositionStore;
import app.playback.media.SleepTimer;

import settings.ui.BaseSettingsFragment;
import settings.ui.PlaybackChangeListener;
import settings.ui.PlaybackPreferenceChangeListener;
import preferences.PlaybackSettingsFragment_GeneratedInjector;

import dagger.hilt.internal.Preconditions;

import app.util.ActivityUtils;
import dagger.hilt.android.flags.FragmentGetContextFix;

public final class PlaybackSettingsFragment extends BaseSettingsFragment implements GeneratedComponentManager<Object> {

    public PositionStore queueManager;
    public SleepTimer playbackController;

    public final Object componentManagerLock = new Object();
    /**
     * Volatile so that a thread reading a non-null value outside the lock also sees the fully
     * constructed object.
     */
    public volatile h_2 componentManager;
    public k_2 contextWrapper;
    public boolean contextReady;
    /**
     * Both C and D call inject, so this flag turns the second call into a no-op.
     */
    public boolean injected = false;

    public PlaybackSettingsFragment() {
        super(2132017162);
    }

    @Override
    public final void C(Activity activity) {
        super.C(activity);
        k_2 componentContextWrapper = this.contextWrapper;
        // Passes on the first attach, when no wrapper exists yet, or when h_2.c of the existing
        // wrapper returns this same activity. Otherwise Preconditions throws IllegalStateException
        // with the message shown.
        Preconditions.checkState(componentContextWrapper == null || h_2.c(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final void D(Context context) {
        super.D(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater J(Bundle bundle) {
        LayoutInflater layoutInflater = super.J(bundle);
        // The inflater returned is a clone of the base inflater, whose context is a new k_2 built
        // from that inflater and this fragment.
        return layoutInflater.cloneInContext(new k_2(layoutInflater, this));
    }

    @Override
    public final void d0(Bundle bundle, String str) {
        super.d0(bundle, str);
        Preference findPreference = c0(s(2131820705));
        Intent intent = new Intent("android.media.action.DISPLAY_AUDIO_EFFECT_CONTROL_PANEL");
        T2.h_2.c(findPreference);
        PackageManager packageManager = W().getPackageManager();
        T2.h_2.e("getPackageManager(...)", packageManager);
        // Enabled only when at least one installed activity resolves the audio-effect panel
        // intent; an empty list disables the preference.
        findPreference.setEnabled(!ActivityUtils.queryIntentActivities(packageManager, intent).isEmpty());
        findPreference.setOnPreferenceClickListener(OnPreferenceClickListener.handled(new PlaybackChangeListener(this, 0)));
        Preference findPreference2 = c0(s(2131820714));
        T2.h_2.c(findPreference2);
        SharedPreferences sharedPreferences = this.prefs;
        if (sharedPreferences != null) {
            // A missing key reads as 0, which updateSummary turns into its fixed zero-count text.
            updateSummary(findPreference2, sharedPreferences.getInt(s(2131820714), 0));
            findPreference2.setOnPreferenceChangeListener(new PlaybackPreferenceChangeListener(this, findPreference2, 0));
            Preference findPreference3 = c0(s(2131820735));
            T2.h_2.c(findPreference3);
            SharedPreferences sharedPreferences2 = this.prefs;
            if (sharedPreferences2 != null) {
                int i_1 = sharedPreferences2.getInt(s(2131820735), 0);
                // The stored count both selects the plural form and fills the format argument, so
                // 1 and 5 can produce different wording.
                findPreference3.setSummary(r().getQuantityString(2131755008, i_1, Integer.valueOf(i_1)));
                findPreference3.setOnPreferenceChangeListener(new PlaybackPreferenceChangeListener(this, findPreference3, 1));
                Preference findPreference4 = c0(s(2131820710));
                T2.h_2.c(findPreference4);
                // Requires API 16 or higher and AudioUtils.isLowMemoryDevice returning false;
                // failing either check leaves the preference visible but disabled.
                findPreference4.setEnabled(Build.VERSION.SDK_INT >= 16 && !AudioUtils.isLowMemoryDevice(W()));
                Preference findPreference5 = c0("resume_on_bt");
                // The launcher is registered during d0 and handed to the resume_on_bt change
                // listener below. The ActionDispatcher receives the same preference instance.
                ActivityResultLauncher registerForActivityResult = S(new f.a_2(2), new ActionDispatcher(19, (TwoStatePreference) findPreference5));
                T2.h_2.c(findPreference5);
                ((TwoStatePreference) findPreference5).setOnPreferenceChangeListener(new PreferenceHandler(this, 9, registerForActivityResult));
                Preference findPreference6 = c0("remember_position");
                if (findPreference6 != null) {
                    findPreference6.setOnPreferenceChangeListener(new PlaybackChangeListener(this, 1));
                }
                Preference findPreference7 = c0("use_exoplayer");
                T2.h_2.c(findPreference7);
                SwitchPreferenceCompat switchPreferenceCompat = (SwitchPreferenceCompat) findPreference7;
                // Below API 21 the switch is hidden, but its change listener is still attached.
                switchPreferenceCompat.setVisible(Build.VERSION.SDK_INT >= 21);
                switchPreferenceCompat.setOnPreferenceChangeListener(new PlaybackChangeListener(this, 2));
                return;
            }
            // Reached only when prefs is null. throw null raises a NullPointerException, so the
            // method never returns normally from either null branch.
            T2.h_2.n("prefs");
            throw null;
        }
        T2.h_2.n("prefs");
        throw null;
    }

    @Override
    public final Object generatedComponent() {
        // The unsynchronized read avoids the lock once the manager exists. The second read inside
        // the lock stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new h_2(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initializeComponentContext() {
        // Runs only until the first wrapper exists; later calls keep that wrapper even if the base
        // context has changed.
        if (this.contextWrapper == null) {
            Context context = super.o();
            this.contextWrapper = new k_2(context, this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.o());
        }
    }

    // Field injection from the singleton component, done once
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // The generated component is cast to the injector interface and then to
            // ScreenComponent; any other component type raises ClassCastException.
            AppComponent singletonComponent = ((ScreenComponent) (PlaybackSettingsFragment_GeneratedInjector) generatedComponent()).appComponent;
            prefs = (SharedPreferences) singletonComponent.defaultPrefsProvider.get();
            viewPrefs = (SharedPreferences) singletonComponent.viewPrefsProvider.get();
            queueManager = (PositionStore) singletonComponent.positionStoreProvider.get();
            playbackController = (SleepTimer) singletonComponent.sleepTimerProvider.get();
        }
    }

    public final void updateSummary(Preference preference, int i_1) {
        // For example, 0 gives the fixed string. 3 gives the plural text for 3, which is then
        // inserted as the single argument of a second format string.
        if (i_1 == 0) {
            preference.setSummary(preference.getContext().getString(2131821022));
        } else {
            Object[] objArr = {r().getQuantityString(2131755008, i_1, Integer.valueOf(i_1))};
            preference.setSummary(r().getString(2131821021, objArr));
        }
    }

    @Override
    public final Context o() {
        // Returns null only when there is no base context and contextReady is false. Otherwise it
        // makes sure the wrapper exists and returns the wrapper rather than the base context.
        if (super.o() == null && !this.contextReady) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }
}
