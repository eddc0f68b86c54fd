package settings.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.preference.ListPreference;
import androidx.preference.Preference;

import h1.PreferenceFragmentCompat;

import net.gartanix.foldplay.settings.SettingsActivity;

import T2.Intrinsics;

public abstract class BaseSettingsFragment extends PreferenceFragmentCompat {
  public final int preferencesXml;
  public SharedPreferences prefs;
  public SharedPreferences viewPrefs;
  public SharedPreferences playerPrefs;
  public SettingsActivity activity;

  public BaseSettingsFragment(int preferencesXml) {
    this.preferencesXml = preferencesXml;
  }

  @Override
  public void onAttach(Context context) {
    Intrinsics.f("context", context);
    super.onAttach(context);
    // Only SettingsActivity may host these fragments; any other host fails here, so
    // getSettingsActivity can return the stored activity.
    if (!(context instanceof SettingsActivity)) throw new UnsupportedOperationException();

    this.activity = (SettingsActivity) context;
  }

  // Inflates the preference XML of this fragment and installs it as the preference screen.
  @Override
  public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
    if (this.getPreferenceManager() == null)
      throw new RuntimeException("This should be called after super.onCreate.");

    var context = this.W();
    var bindingMgr = this.getPreferenceManager();
    // The existing screen is passed as root, so inflation may return that same hierarchy.
    var hierarchy =
        bindingMgr.inflateFromResource(context, preferencesXml, this.getPreferenceScreen());
    // The screen is replaced only when a new hierarchy came back, and the old one is detached
    // first.
    if (hierarchy != this.getPreferenceScreen()) {
      // setPreferenceScreen detaches the old screen and binds the new one once the list exists.
      setPreferenceScreen(hierarchy);
    }
    // Screens written against the scrambled names add their preferences in d0.
    d0(savedInstanceState, rootKey);
  }

  /// List preferences open the app's own dialog fragment.
  @Override // PreferenceFragmentCompat
  public final void onDisplayPreferenceDialog(Preference pref) {
    Intrinsics.f("preference", pref);
    if (pref instanceof ListPreference) {
      var dialog = new ListPreferenceDialogFragment();
      // The dialog receives the preference key under "key".
      Bundle prefKey = new Bundle(1);
      String key = ((ListPreference) pref).getKey();
      prefKey.putString("key", key);
      dialog.setArguments(prefKey);
      dialog.a0(this);
      // Uses the same tag string as the androidx preference dialogs.
      dialog.show(this.q(), "androidx.preference.PreferenceFragment.DIALOG");
    } else super.onDisplayPreferenceDialog(pref);
  }

  /**
   * Throws if called before onAttach, because activity is only set there.
   */
  public final SettingsActivity getSettingsActivity() {
    var v = activity;
    if (v == null) {
      Intrinsics.throwUninitializedPropertyAccessException("act");
      throw null;
    }
    return v;
  }
}
