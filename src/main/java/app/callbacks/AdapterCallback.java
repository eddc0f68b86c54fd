package app.callbacks;

import android.app.Activity;

import app.search.SearchResultAdapter;
import d0.ActionIntents;

/**
 * What follows a queue load started from a list. Kind 5 (search results): on the main thread, tells the service to
 * play and opens the now-playing screen unless the "open_now_playing" preference is off.
 */
public final class AdapterCallback implements Runnable {
    public final int kind;
    public final Object owner;

    public AdapterCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        SearchResultAdapter adapter = (SearchResultAdapter) owner;
        Activity activity = adapter.activity;
        activity.runOnUiThread(() -> {
            ActionIntents.sendAction(activity.getApplicationContext(), "play", true);
            Navigator navigator = adapter.activity.getNavigator();
            if (navigator.prefs.getBoolean("open_now_playing", true)) {
                navigator.openNowPlaying();
            }
        });
    }
}
