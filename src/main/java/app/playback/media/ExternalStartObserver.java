/*
 * Keeps two flags for playback code: whether a lifecycle owner sits between resume and pause, and
 * the cached "allow_external_start" setting. The constructor reads that setting once, with a
 * default of true, and registers this object as a preference listener so the cache stays current.
 * The resumed flag starts false and is changed only by onResume and onPause, so it stays false
 * until the observed owner is first resumed.
 */
package app.playback.media;

import android.content.SharedPreferences;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ExternalStartObserver implements SharedPreferences.OnSharedPreferenceChangeListener, DefaultLifecycleObserver {

    public final SharedPreferences prefs;
    public boolean allowExternalStart;
    public boolean resumed;

    public ExternalStartObserver(SharedPreferences prefs) {
        T2.h_2.f("prefs", prefs);
        this.prefs = prefs;
        // A missing key counts as allowed, because the default is true.
        allowExternalStart = prefs.getBoolean("allow_external_start", true);
        prefs.registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
        resumed = false;
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        resumed = true;
    }

    /** Whether the app's process is in the foreground (resumed). */
    public final boolean getAppInForeground() {
        return resumed;
    }

    /** Whether play keys may start playback from the background (allow_external_start). */
    public final boolean getServiceInForeground() {
        return allowExternalStart;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        // Only this exact key refreshes the cache, and the fresh value is read through the stored
        // prefs rather than the instance passed in.
        if (T2.h_2.a(str, "allow_external_start")) {
            allowExternalStart = prefs.getBoolean("allow_external_start", true);
        }
    }
}
