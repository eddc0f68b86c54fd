/*
 * Applies SharedPreferences changes live, with kind choosing the target. Kind 0 updates
 * MainActivity's path bar or action button, and any other kind starts or stops a ShakeSensor. Keys
 * that neither branch checks are ignored.
 */
package app.callbacks;

import android.content.Context;
import android.content.SharedPreferences;

import T2.Intrinsics;

import net.gartanix.foldplay.MainActivity;

import app.playback.media.ShakeSensor;

/**
 * Reacts to SharedPreferences changes for a component.
 */
public final class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final int kind;
    public final Object owner;

    public PreferenceChangeListener(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        Object obj = this.owner;
        switch (this.kind) {
            case 0:
                int i = MainActivity.REQUEST_CODE;
                MainActivity activity = (MainActivity) obj;
                Intrinsics.f("this$0", activity);
                if (str != null) {
                    // The equals check after each hash match guards against other keys with the
                    // same hash code. Only the changed key is re-read, with defaults true for
                    // show_path_bar and "no" for browser_show_fab.
                    switch (str.hashCode()) {
                        case -1320036357:
                            if (str.equals("show_path_bar")) {
                                activity.setPathBarVisible(activity.getPrefs().getBoolean("show_path_bar", true));
                                break;
                            }
                            break;
                        case 412279292:
                            if (str.equals("browser_show_fab")) {
                                activity.setFabAction(activity.getPrefs().getString("browser_show_fab", "no"));
                                break;
                            }
                            break;
                    }
                }
                return;
            default:
                ShakeSensor shakeSensor = (ShakeSensor) obj;
                Intrinsics.f("this$0", shakeSensor);
                Context context = shakeSensor.context;
                // Reacts when either of two resource-named keys changes, then reads both: an int
                // (default 0) and a flag (default false). A zero int or a false flag unregisters
                // the sensor listener and stores 0. Otherwise the listener registers if an
                // accelerometer exists and the int becomes the threshold, e.g. 12 stores threshold
                // 12.
                if (Intrinsics.a(str, context.getString(2131820744)) || Intrinsics.a(str, context.getString(2131820746))) {
                    int i2 = sharedPreferences.getInt(context.getString(2131820744), 0);
                    if (i2 == 0 || !sharedPreferences.getBoolean(context.getString(2131820746), false)) {
                        shakeSensor.sensorManager.unregisterListener(shakeSensor);
                        shakeSensor.threshold = 0;
                    } else if (shakeSensor.accelerometer != null) {
                        // The sampling period is given in microseconds: 100000 µs is 0.1 s, the
                        // rate startListening uses.
                        shakeSensor.sensorManager.registerListener(shakeSensor, shakeSensor.accelerometer, 100000);
                        shakeSensor.threshold = i2;
                    }
                }
                return;
        }
    }
}
