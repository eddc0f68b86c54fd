/*
 * Forwards each preference change to the application class's static onPreferenceChanged, passing
 * the held app and the changed key; the preferences object itself is not passed.
 */
package app.di;

import android.content.SharedPreferences;

import net.gartanix.foldplay.application.FoldplayApp;

public final class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final FoldplayApp app;


    public PreferenceChangeListener(FoldplayApp app) {
        this.app = app;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        FoldplayApp.onPreferenceChanged(this.app, str);
    }
}
