/*
 * Keeps a PositionStore's cached settings in step with shared preferences. Each changed key is
 * compared against two string-resource keys and two literal keys. Only the matching value is
 * re-read into the store, using the same defaults as the store's constructor, and keys that match
 * none of them are ignored.
 */
package app.playback.media;

import android.content.Context;
import android.content.SharedPreferences;

public final class PositionPrefsListener implements SharedPreferences.OnSharedPreferenceChangeListener {

    public final Context context;
    public final PositionStore positionStore;

    public PositionPrefsListener(Context context, PositionStore positionStore) {
        this.context = context;
        this.positionStore = positionStore;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        Context context = this.context;
        T2.h_2.f("$context", context);
        PositionStore positionStore = this.positionStore;
        T2.h_2.f("this$0", positionStore);
        if (T2.h_2.a(str, context.getString(2131820734))) {
            positionStore.rememberPosition = positionStore.sharedPrefs.getBoolean(context.getString(2131820734), false);
        } else if (T2.h_2.a(str, context.getString(2131820735))) {
            // The stored setting is in minutes; the default 10 becomes 10 × 60000 = 600000 ms.
            positionStore.rememberAfterMs = positionStore.sharedPrefs.getInt(context.getString(2131820735), 10) * 60000;
        } else if (T2.h_2.a(str, "remember_position_manual_only")) {
            positionStore.rememberManualOnly = positionStore.sharedPrefs.getBoolean("remember_position_manual_only", false);
        } else if (T2.h_2.a(str, "highlight_last_played")) {
            positionStore.highlightLastPlayed = positionStore.sharedPrefs.getBoolean("highlight_last_played", false);
        }
    }
}
