/*
 * Shows the music-info preference screen: album art, artist art and lock-screen art entries share
 * a MusicInfoChangeListener, a high-quality art entry is disabled on low-memory devices, and a
 * colored-notification entry is shown only on API 26 to 29. updateImagePermissionSummary sets the
 * image-permission entry's summary and, when that permission is still missing on API 33 and above,
 * a click handler given the permissions to request. Attaching injects three SharedPreferences once
 * per instance after building the context wrapper, and onCreate registers an activity-result
 * launcher.
 */
package net.gartanix.foldplay.settings;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.core.content.ContextCompat;
import androidx.preference.Preference;

import audio.AudioUtils;

import app.util.ResultUtils;

import clicks.PreferenceClickListener;

import app.ui.compat.ActivityUtils;

import contracts.ResultContract;

import app.di.AppComponent;
import app.di.ScreenComponent;

import androidx.activity.result.ActivityResultLauncher;

import net.gartanix.foldplay.R;

import provider.ComponentProvider;

import T2.Intrinsics;

import settings.ui.BaseSettingsFragment;
import settings.ui.MusicInfoChangeListener;
import settingsui.MusicInfoSettingsComponent;

public final class MusicInfoSettingsFragment extends BaseSettingsFragment implements ComponentProvider {
    public B2.k_2 contextWrapper;
    public boolean contextWrapperCreated;
    /**
     * volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager.
     */
    public volatile B2.h_2 componentManager;
    /**
     * Registered in onCreate with ResultContract(1); its results go to a MusicInfoChangeListener
     * separate from the one used for value changes.
     */
    public ActivityResultLauncher imagePermissionLauncher;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public MusicInfoSettingsFragment() {
        // preference screen resource
        super(2132017160);
    }

    public final void injectContext() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new B2.k_2(context, this);
            this.contextWrapperCreated = ActivityUtils.isDisableFragmentGetContextFix(super.getContext());
        }
    }

    public final void injectFragment() {
        // Repeat attaches skip injection; both casts below must succeed or ClassCastException is
        // thrown with injected already true.
        if (!this.injected) {
            this.injected = true;
            MusicInfoSettingsComponent generated = (MusicInfoSettingsComponent) generatedComponent();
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
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here, before the fragment starts, meets the timing rule of
        // registerForActivityResult.
        this.imagePermissionLauncher = registerForActivityResult(new ResultContract(1), new MusicInfoChangeListener(this));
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
        Preference preferenceFindPreference = findPreference(getString(R.string.album_art_key));
        Preference preferenceFindPreference2 = findPreference(getString(R.string.artist_art_key));
        Preference preferenceFindPreference3 = findPreference(getString(R.string.lock_screen_show_album_art_key));
        // One instance is shared by the three art entries below; checkNotNull throws if any of
        // their keys is missing.
        MusicInfoChangeListener musicInfoChangeListener = new MusicInfoChangeListener(this);
        Intrinsics.checkNotNull(preferenceFindPreference);
        preferenceFindPreference.setOnPreferenceChangeListener(musicInfoChangeListener);
        Intrinsics.checkNotNull(preferenceFindPreference2);
        preferenceFindPreference2.setOnPreferenceChangeListener(musicInfoChangeListener);
        Intrinsics.checkNotNull(preferenceFindPreference3);
        preferenceFindPreference3.setOnPreferenceChangeListener(musicInfoChangeListener);
        Preference preferenceFindPreference4 = findPreference("hq_album_art");
        Intrinsics.checkNotNull(preferenceFindPreference4);
        // requireContext throws IllegalStateException when detached; onCreatePreferences runs from
        // onCreate, after attach, so a context is present here.
        preferenceFindPreference4.setEnabled(!AudioUtils.isLowMemoryDevice(requireContext()));
        // Runs while the screen is created, so the summary reflects the permission state at that
        // moment.
        updateImagePermissionSummary();
        Preference preferenceFindPreference5 = findPreference("colored_notification");
        Intrinsics.checkNotNull(preferenceFindPreference5);
        // e.g. API 26 through 29 show the entry; API 25 or 30 hide it.
        preferenceFindPreference5.setVisible(Build.VERSION.SDK_INT >= 26 && Build.VERSION.SDK_INT < 30);
    }

    public final void updateImagePermissionSummary() {
        String string;
        // z marks API 33 and above, where the image permission applies.
        boolean z = Build.VERSION.SDK_INT >= 33;
        // checkSelfPermission returns 0 when granted, so z2 is true only on 33+ with the permission
        // missing.
        boolean z2 = z && (ContextCompat.checkSelfPermission(requireContext(), "android.permission.READ_MEDIA_IMAGES") != 0);
        Preference preferenceFindPreference = findPreference(getString(R.string.image_permission_key));
        if (z2) {
            // On API 34 and above both the image permission and the partial-selection permission
            // go to click listener kind 6; on 33 only the image permission does.
            String[] strArr = Build.VERSION.SDK_INT >= 34 ? new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VISUAL_USER_SELECTED"} : new String[]{"android.permission.READ_MEDIA_IMAGES"};
            // The listener is set only when the permission is missing; otherwise the entry keeps
            // whatever click listener it already had.
            if (preferenceFindPreference != null) {
                preferenceFindPreference.setOnPreferenceClickListener(new PreferenceClickListener(this, 6, strArr));
            }
        }
        // Trace: API 32 gives z false and the not-needed text; API 33 with the permission granted
        // gives z true, z2 false and resource 2131820832 alone; API 33 or 34 without it takes the
        // else branch.
        if (!z || !z2) {
            string = getString(z ? 2131820832 : R.string.image_permission_not_needed);
            Intrinsics.e("getString(...)", string);
        } else {
            // Two lines: the text of resource 2131820832, a newline, then image_permission_hint.
            string = getString(2131820832) + "\n" + getString(R.string.image_permission_hint);
        }
        if (preferenceFindPreference != null) {
            preferenceFindPreference.setSummary(string);
        }
    }
}
