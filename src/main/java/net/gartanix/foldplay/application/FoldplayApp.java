/*
 * Sets up process-wide state at start-up: applies the saved night mode, records screen density,
 * initializes the media player manager, attaches the process lifecycle observer and runs
 * migration. The fields queue, prefs, manager, migrationHandler and bgManager are not assigned
 * here and must be set before onCreate, or the null checks throw. Headset and Bluetooth receivers
 * are created lazily, and onPreferenceChanged registers or unregisters them according to the two
 * resume preferences.
 */
package net.gartanix.foldplay.application;

import kotlin.Lazy;
import kotlin.LazyKt;

import T2.h_2;

import android.content.IntentFilter;
import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.di.AppListenerProvider;
import app.BaseApplication;
import app.MigrationHandler;
import app.ReceiverProvider;

import audio.BluetoothReceiver;
import audio.HeadsetReceiver;

import androidx.preference.PreferenceManager;

import app.playback.media.ExternalStartObserver;
import app.playback.media.MediaPlayerManager;


import app.media.PlaybackQueue;

public final class FoldplayApp extends BaseApplication {
    public static final int stable;
    public PlaybackQueue queue;
    public SharedPreferences prefs;
    public MediaPlayerManager manager;
    public MigrationHandler migrationHandler;
    public ExternalStartObserver bgManager;
    /**
     * Placeholder density used only until onCreate overwrites it with the densityDpi of the real
     * display metrics.
     */
    public int densityDpi = 320;
    /**
     * Kept in a field so the same listener object stays strongly referenced for the app's
     * lifetime; SharedPreferences holds registered listeners only weakly, so an unreferenced
     * listener could be collected.
     */
    public final Lazy preferenceListener;
    public final Lazy headsetReceiver;
    public final Lazy bluetoothReceiver;

    static {
        stable = 0;
        androidx.appcompat.app.AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    public FoldplayApp() {
        preferenceListener = LazyKt.lazy(new AppListenerProvider(this));
        // Each Lazy hands back one receiver instance on every getValue, so a later
        // unregisterReceiver targets the very object that was registered.
        headsetReceiver = LazyKt.lazy(new ReceiverProvider(0));
        bluetoothReceiver = LazyKt.lazy(new ReceiverProvider(1));
    }

    /**
     * Acts only on the keys resume_on_bt and resume_on_plug; null and every other key return
     * without effect. The hash code is compared first and equals confirms the match. Turning a key
     * on registers its receiver with the matching broadcast filter, and turning it off unregisters
     * it.
     */
    public static void onPreferenceChanged(FoldplayApp foldplayApp, String str) {
        h_2.f("this$0", foldplayApp);
        if (str == null) {
            return;
        }
        int hashCode = str.hashCode();
        if (hashCode != -275448356) {
            if (hashCode != 1841051680 || !str.equals("resume_on_bt")) {
                return;
            }
            if (foldplayApp.getPrefs().getBoolean("resume_on_bt", false)) {
                foldplayApp.registerReceiver((BluetoothReceiver) foldplayApp.bluetoothReceiver.getValue(), new IntentFilter("android.bluetooth.a2dp.profile.action.CONNECTION_STATE_CHANGED"));
                return;
            }
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered, such as when the toggle is switched off without ever having been on, so
            // that case is ignored.
            try {
                foldplayApp.unregisterReceiver((BluetoothReceiver) foldplayApp.bluetoothReceiver.getValue());
                return;
            } catch (IllegalArgumentException unused) {
                return;
            }
        }
        if (!str.equals("resume_on_plug")) {
            return;
        }
        if (foldplayApp.getPrefs().getBoolean("resume_on_plug", false)) {
            foldplayApp.registerReceiver((HeadsetReceiver) foldplayApp.headsetReceiver.getValue(), new IntentFilter("android.intent.action.HEADSET_PLUG"));
            return;
        }
        try {
            foldplayApp.unregisterReceiver((HeadsetReceiver) foldplayApp.headsetReceiver.getValue());
        } catch (IllegalArgumentException unused2) {
        }
    }

    public static BluetoothReceiver createBluetoothReceiver() {
        return new BluetoothReceiver();
    }

    public static HeadsetReceiver createHeadsetReceiver() {
        return new HeadsetReceiver();
    }

    /**
     * An unset field goes to h_2.n and then throw null, so callers never receive null.
     */
    public final SharedPreferences getPrefs() {
        SharedPreferences prefs = this.prefs;
        if (prefs == null) {
            h_2.n("prefs");
            throw null;
        }
        return prefs;
    }

    @Override
    public final void onCreate() {
        int i;
        super.onCreate();
        // The saved value maps to AppCompat night modes: "0" gives 1 (night off) and "1" gives 2
        // (night on), while the default "3", null or any other text gives -1, which follows the
        // system.
        String string = getPrefs().getString(getString(2131820760), "3");
        // "0" and "1" select a fixed night mode, anything else keeps the default
        if (string == null) {
            i = -1;
        } else {
            int hashCode = string.hashCode();
            if (hashCode != 48) {
                if (hashCode == 49 && string.equals("1")) {
                    i = 2;
                } else {
                    i = -1;
                }
            } else if (string.equals("0")) {
                i = 1;
            } else {
                i = -1;
            }
        }
        AppCompatDelegate.setDefaultNightMode(i);
        this.densityDpi = getResources().getDisplayMetrics().densityDpi;
        // persistQueue runs only when the boolean preference under this resource key is false or
        // absent.
        if (!getPrefs().getBoolean(getString(2131820695), false)) {
            PlaybackQueue queue = this.queue;
            if (queue == null) {
                h_2.n("queue");
                throw null;
            }
            queue.persistQueue();
        }
        PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        MediaPlayerManager manager = this.manager;
        if (manager == null) {
            h_2.n("manager");
            throw null;
        }
        manager.initialize();
        // After registering, the listener is also invoked by hand for both resume keys, so the
        // saved toggle values take effect at start-up instead of waiting for the next change.
        getPrefs().registerOnSharedPreferenceChangeListener((SharedPreferences.OnSharedPreferenceChangeListener) this.preferenceListener.getValue());
        ((SharedPreferences.OnSharedPreferenceChangeListener) this.preferenceListener.getValue()).onSharedPreferenceChanged(getPrefs(), "resume_on_plug");
        ((SharedPreferences.OnSharedPreferenceChangeListener) this.preferenceListener.getValue()).onSharedPreferenceChanged(getPrefs(), "resume_on_bt");
        LifecycleOwner owner = ProcessLifecycleOwner.get();
        Lifecycle lifecycle = owner.getLifecycle();
        ExternalStartObserver bgManager = this.bgManager;
        if (bgManager == null) {
            h_2.n("bgManager");
            throw null;
        }
        lifecycle.addObserver(bgManager);
        MigrationHandler migrationHandler = this.migrationHandler;
        if (migrationHandler == null) {
            h_2.n("migrationHandler");
            throw null;
        }
        migrationHandler.migrate();
    }
}
