package app.callbacks;

import android.app.Activity;
import android.content.SharedPreferences;

/**
 * Holds the activity and preferences that a() receives as its payload.
 */
public final class PlaylistContext {
    public final Activity activity;
    public final SharedPreferences prefs;

    public PlaylistContext(Activity activity, SharedPreferences prefs) {
        T2.h_2.f("activity", activity);
        T2.h_2.f("prefs", prefs);
        this.activity = activity;
        this.prefs = prefs;
    }
}
