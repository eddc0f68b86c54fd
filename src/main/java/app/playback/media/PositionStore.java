/*
 * Remembers playback positions, and the last played song for each parent, in the positions
 * preferences, following rules read from a second preferences file. The constructor caches four
 * settings and registers a PositionPrefsListener, which writes fresh values back into these public
 * fields whenever they change. savePosition stores the current offset keyed by the track URI
 * string, and getResumePosition reads it back. saveLastSong records a song under "last_song-" plus
 * its parent URI and, when a callback is set, updates the main activity's list highlight on the UI
 * thread.
 */
package app.playback.media;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import net.gartanix.foldplay.MainActivity;

import app.browser.DeferredAction;
import app.browser.FileListAdapter;
import app.playback.BasePlayback;
import app.media.MediaItem;
import app.callbacks.ActivityResultHandler;

public final class PositionStore {

    public final SharedPreferences positions;
    public boolean highlightLastPlayed;
    public ActivityResultHandler callback;
    public final SharedPreferences sharedPrefs;
    /**
     * Held in a field because SharedPreferences keeps only weak references to its listeners;
     * without this field the listener could be garbage-collected and the settings would stop
     * updating.
     */
    public final PositionPrefsListener listener;
    public boolean rememberPosition;
    public int rememberAfterMs;
    public boolean rememberManualOnly;

    public PositionStore(Context context, SharedPreferences sharedPreferences, SharedPreferences positions) {
        T2.h_2.f("context", context);
        T2.h_2.f("sharedPrefs", sharedPreferences);
        T2.h_2.f("positions", positions);
        sharedPrefs = sharedPreferences;
        this.positions = positions;
        rememberPosition = sharedPreferences.getBoolean(context.getString(2131820734), false);
        rememberManualOnly = sharedPreferences.getBoolean("remember_position_manual_only", false);
        rememberAfterMs = sharedPreferences.getInt(context.getString(2131820735), 10) * 60000;
        highlightLastPlayed = sharedPreferences.getBoolean("highlight_last_played", false);
        listener = new PositionPrefsListener(context, this);
        sharedPreferences.registerOnSharedPreferenceChangeListener(listener);
    }

    /**
     * Returns the stored offset in ms for the player's current URI, or 0. When rememberManualOnly
     * is set, an automatic call returns 0 and changes nothing.
     */
    public final int getResumePosition(BasePlayback player, boolean automatic) {
        T2.h_2.f("player", player);
        if (player.isPrepared() && (!rememberManualOnly || !automatic)) {
            Uri currentUri = player.getUri();
            String uriString = currentUri != null ? currentUri.toString() : null;
            if (rememberPosition && uriString != null && uriString.length() != 0) {
                // Only tracks longer than rememberAfterMs resume. With the default 600000 ms, a
                // 300000 ms track returns 0 and keeps its stored entry.
                if (player.getDuration() > rememberAfterMs) {
                    return positions.getInt(uriString, 0);
                }
            } else {
                positions.edit().remove(uriString).apply();
            }
        }
        return 0;
    }

    /**
     * Does nothing unless the player is prepared, remembering is on and the URI is non-empty.
     */
    public final void savePosition(BasePlayback player) {
        T2.h_2.f("player", player);
        if (player.isPrepared()) {
            Uri currentUri = player.getUri();
            String uriString = currentUri != null ? currentUri.toString() : null;
            if (rememberPosition && uriString != null && uriString.length() != 0) {
                // If the player's position or duration call throws, the stored entry is left as it
                // was.
                try {
                    int currentPosition = player.getCurrentPosition();
                    // With a duration of 200000 ms, position 60000 is stored, while position 8000,
                    // or 195000 (5000 ms from the end), removes the entry.
                    int duration = player.getDuration();
                    // Only keep positions that are at least 10 s from either end of the track
                    (currentPosition > 10000 && duration - currentPosition >= 10000
                            ? positions.edit().putInt(uriString, currentPosition)
                            : positions.edit().remove(uriString)).apply();
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * Records the song only while highlightLastPlayed is on and the item has a parent URI.
     */
    public final void saveLastSong(MediaItem item) {
        if (highlightLastPlayed) {
            Uri oldUri = item.getParentUri();
            if (oldUri != null) {
                SharedPreferences sharedPrefs = positions;
                Uri songUri = item.uri;
                sharedPrefs.edit().putString("last_song-" + oldUri, songUri.toString()).apply();
                ActivityResultHandler callback = this.callback;
                if (callback != null) {
                    int companionId = MainActivity.companionId;
                    MainActivity mainActivity = callback.activity;
                    T2.h_2.f("this$0", mainActivity);
                    // The activity's own preference decides the highlight: when it is off, the
                    // highlight is cleared; when it is on, the song is highlighted only if the
                    // activity is showing the same parent URI.
                    if (!mainActivity.getPrefs().getBoolean("highlight_last_played", false)) {
                        FileListAdapter adapter = mainActivity.adapter;
                        if (adapter == null) {
                            T2.h_2.n("adapter");
                            throw null;
                        }
                        // A redraw is posted only when the highlighted URI actually changes, and
                        // runOnUiThread moves that work onto the UI thread.
                        if (!T2.h_2.a(adapter.highlightedUri, null)) {
                            adapter.highlightedUri = null;
                            DeferredAction action = new DeferredAction(adapter, 1);
                            adapter.activity.runOnUiThread(action);
                        }
                    } else if (oldUri.equals(mainActivity.currentUri)) {
                        FileListAdapter adapter = mainActivity.adapter;
                        if (adapter == null) {
                            T2.h_2.n("adapter");
                            throw null;
                        }
                        if (!T2.h_2.a(adapter.highlightedUri, songUri)) {
                            adapter.highlightedUri = songUri;
                            DeferredAction action = new DeferredAction(adapter, 1);
                            adapter.activity.runOnUiThread(action);
                        }
                    }
                }
            }
        }
    }
}
