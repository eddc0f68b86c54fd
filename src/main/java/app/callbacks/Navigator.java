/*
 * Starts the app's two activities from a given activity: the main screen with a path extra, or the
 * now-playing screen.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;

import net.gartanix.foldplay.MainActivity;
import net.gartanix.foldplay.playback.nowplaying.NowPlayingActivity;

public final class Navigator {
    public final Activity activity;
    public final SharedPreferences prefs;

    /**
     * Both arguments are passed to T2.h_2.f before being stored.
     */
    public Navigator(Activity activity2, SharedPreferences sharedPreferences) {
        T2.h_2.f("activity", activity2);
        T2.h_2.f("prefs", sharedPreferences);
        this.activity = activity2;
        this.prefs = sharedPreferences;
    }

    /**
     * The path goes under the "path" extra, which the main screen receives with the intent.
     */
    public final void openMainWithPath(String str) {
        Intent intent = new Intent(this.activity, MainActivity.class);
        intent.putExtra("path", str);
        // single top, reorder to front
        intent.setFlags(537001984);
        this.activity.startActivity(intent);
    }

    /**
     * Starts NowPlayingActivity with no extras and no extra flags.
     */
    public final void openNowPlaying() {
        this.activity.startActivity(new Intent(this.activity, NowPlayingActivity.class));
    }
}
