/*
 * Shows the file-browsing preference screen and wires its entries to FileBrowsingSettingsListener
 * instances told apart by an int kind. Attaching builds the context wrapper, then injects three
 * SharedPreferences and a PositionStore from the app component; onCreate registers an
 * activity-result launcher. onCreatePreferences reads playerPrefs, so it relies on attach having
 * run first. Some entries are hidden by API level, and the folder entry is enabled or disabled
 * depending on whether a folder is stored.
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

import clicks.PreferenceClickListener;

import app.ui.compat.ActivityUtils;

import contracts.ResultContract;

import app.di.AppComponent;
import app.di.ScreenComponent;

import androidx.activity.result.ActivityResultLauncher;

import h1.OnPreferenceClickListener;

import net.gartanix.foldplay.R;

import app.playback.media.PositionStore;

import provider.ComponentProvider;

import kotlin.jvm.internal.Intrinsics;

import settings.ui.BaseSettingsFragment;
import settingsui.FileBrowsingSettingsComponent;
import settings.ui.FileBrowsingSettingsListener;

import text.StringSplitUtils;

public final class FileBrowsingSettingsFragment extends BaseSettingsFragment implements ComponentProvider {
    public B2.k_2 contextWrapper;
    public boolean contextWrapperCreated;
    public volatile B2.h_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    /**
     * Registered in onCreate with ResultContract(2); its results go to listener kind 4.
     */
    public ActivityResultLauncher launcher;
    /**
     * Filled by injectFragment from positionStoreProvider along with the three preference stores.
     */
    public PositionStore playbackPositionManager;

    public FileBrowsingSettingsFragment() {
        // preference screen resource
        super(2132017158);
    }

    public final void injectContext() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new B2.k_2(context, this);
            // The flag is taken from the base context at the moment the wrapper is built; later
            // calls keep both unchanged.
            this.contextWrapperCreated = ActivityUtils.isDisableFragmentGetContextFix(super.getContext());
        }
    }

    /**
     * Runs once per instance through injected, although both onAttach overloads call it; both
     * casts must hold, or ClassCastException is thrown after injected is already true.
     */
    public final void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            FileBrowsingSettingsComponent generated = (FileBrowsingSettingsComponent) generatedComponent();
            AppComponent appComponent = ((ScreenComponent) generated).appComponent;
            this.prefs = (SharedPreferences) appComponent.defaultPrefsProvider.get();
            this.playerPrefs = (SharedPreferences) appComponent.preferencesProvider.get();
            this.viewPrefs = (SharedPreferences) appComponent.viewPrefsProvider.get();
            this.playbackPositionManager = (PositionStore) appComponent.positionStoreProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when the base context is null and the recorded flag is false;
        // otherwise the wrapper is built if needed and returned.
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
        this.launcher = registerForActivityResult(new ResultContract(2), new FileBrowsingSettingsListener(this, 4));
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
        Preference preferenceFindPreference = findPreference(getString(R.string.single_root_directory_key));
        Preference preferenceFindPreference2 = findPreference(getString(R.string.multiple_directories_key));
        Preference preferenceFindPreference3 = findPreference(getString(R.string.auto_playlist_file_name_key));
        Preference preferenceFindPreference4 = findPreference(getString(R.string.auto_playlist_contents_key));
        Preference preferenceFindPreference5 = findPreference(getString(R.string.faster_file_scanning_key));
        // One kind-0 listener instance is shared by all five entries below.
        FileBrowsingSettingsListener fileBrowsingSettingsListener = new FileBrowsingSettingsListener(this, 0);
        // checkNotNull throws a NullPointerException when a key is missing, so all five keys must
        // exist in the preference screen.
        Intrinsics.checkNotNull(preferenceFindPreference);
        preferenceFindPreference.setOnPreferenceChangeListener(fileBrowsingSettingsListener);
        Intrinsics.checkNotNull(preferenceFindPreference2);
        preferenceFindPreference2.setOnPreferenceChangeListener(fileBrowsingSettingsListener);
        Intrinsics.checkNotNull(preferenceFindPreference3);
        preferenceFindPreference3.setOnPreferenceChangeListener(fileBrowsingSettingsListener);
        Intrinsics.checkNotNull(preferenceFindPreference4);
        preferenceFindPreference4.setOnPreferenceChangeListener(fileBrowsingSettingsListener);
        Intrinsics.checkNotNull(preferenceFindPreference5);
        preferenceFindPreference5.setOnPreferenceChangeListener(fileBrowsingSettingsListener);
        Preference preferenceFindPreference6 = findPreference(getString(R.string.works_for_nav_problems_key));
        SharedPreferences playerPrefs = this.playerPrefs;
        // playerPrefs is set by injectFragment during attach; if read before that,
        // UninitializedPropertyAccessException is thrown and the following throw null is never
        // reached.
        if (playerPrefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("playerPrefs");
            throw null;
        }
        String string = playerPrefs.getString(getString(R.string.works_for_nav_problems_key), null);
        // A null or blank stored folder, e.g. "" or " ", disables the entry with the not-selected
        // summary, and no click listener is set on that path.
        if (string == null || StringSplitUtils.isBlank(string)) {
            Intrinsics.checkNotNull(preferenceFindPreference6);
            preferenceFindPreference6.setSummary(getString(R.string.folder_not_selected));
            preferenceFindPreference6.setEnabled(false);
        } else {
            Intrinsics.checkNotNull(preferenceFindPreference6);
            Object[] objArr = {string};
            // The stored path fills the placeholder in folder_selected, e.g. "/storage/Music"
            // appears inside that text; the kind-5 click listener also receives the preference
            // itself.
            preferenceFindPreference6.setSummary(getResources().getString(R.string.folder_selected, objArr));
            preferenceFindPreference6.setOnPreferenceClickListener(new PreferenceClickListener(this, 5, preferenceFindPreference6));
        }
        // This key already got the shared kind-0 listener above; a Preference holds one change
        // listener, so this kind-1 listener replaces it.
        Preference preferenceFindPreference7 = findPreference(getString(R.string.auto_playlist_contents_key));
        if (preferenceFindPreference7 != null) {
            preferenceFindPreference7.setOnPreferenceChangeListener(new FileBrowsingSettingsListener(this, 1));
        }
        // Below API 30 both entries are hidden by literal key, so these strings must match the
        // keys in the screen resource.
        if (Build.VERSION.SDK_INT < 30) {
            Preference preferenceFindPreference8 = findPreference("experimental");
            if (preferenceFindPreference8 != null) {
                preferenceFindPreference8.setVisible(false);
            }
            Preference preferenceFindPreference9 = findPreference("faster_file_scanning");
            if (preferenceFindPreference9 != null) {
                preferenceFindPreference9.setVisible(false);
            }
        }
        // Hides the auto-playlist file-name entry on API 16 and above; preferenceFindPreference3
        // was already checked non-null above.
        if (Build.VERSION.SDK_INT >= 16) {
            preferenceFindPreference3.setVisible(false);
        }
        Preference preferenceFindPreference10 = findPreference("highlight_last_played");
        if (preferenceFindPreference10 != null) {
            preferenceFindPreference10.setOnPreferenceChangeListener(new FileBrowsingSettingsListener(this, 2));
        }
        Preference preferenceFindPreference11 = findPreference("hidden_files_and_folders");
        if (preferenceFindPreference11 != null) {
            // Kind 3 is set as a click listener, while the other kinds in this method are change
            // listeners apart from kind 5.
            preferenceFindPreference11.setOnPreferenceClickListener(OnPreferenceClickListener.handled(new FileBrowsingSettingsListener(this, 3)));
        }
    }
}
