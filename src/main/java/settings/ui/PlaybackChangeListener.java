/*
 * One listener class for the playback settings screen, acting on both clicks and changes. For
 * changes, kind 1 prunes saved playback positions when its option is switched off. Every other
 * kind posts a DispatchRunnable for the fragment to the main thread after a 500 ms delay. Both
 * branches accept the new value. A click passes the result of the fragment's W() and "eq" to
 * d0.l_2.F.
 */
package settings.ui;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import androidx.preference.Preference;

import app.dispatch.DispatchRunnable;
import app.playback.media.PositionStore;
import androidx.preference.Preference.OnPreferenceChangeListener;
import h1.OnPreferenceClickListener;
import net.gartanix.foldplay.playback.service.PlaybackService;
import net.gartanix.foldplay.settings.PlaybackSettingsFragment;
import text.StringSplitUtils;

import T2.Intrinsics;

public final class PlaybackChangeListener implements OnPreferenceClickListener, OnPreferenceChangeListener {
    public final int kind;
    public final PlaybackSettingsFragment fragment;

    public PlaybackChangeListener(PlaybackSettingsFragment playbackSettingsFragment, int kind) {
        this.kind = kind;
        this.fragment = playbackSettingsFragment;
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object newValue) {
        switch (this.kind) {
            // A true or non-Boolean value leaves the stored positions as they are.
            case 1: {
                PlaybackSettingsFragment fragment = this.fragment;
                Intrinsics.f("this$0", fragment);
                Intrinsics.f("<unused var>", preference);
                // When turned off, drop saved positions except the last-song entries
                if (Intrinsics.a(newValue, Boolean.FALSE)) {
                    // queueManager must be set before this runs; a null ends in an
                    // exception.
                    PositionStore positionStore = fragment.queueManager;
                    if (positionStore == null) {
                        Intrinsics.n("playbackPositionManager");
                        throw null;
                    }
                    SharedPreferences sharedPreferences = positionStore.positions;
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    // Removals are queued in the editor rather than made on the map being
                    // iterated. They all take effect together at the single apply.
                    for (String str : sharedPreferences.getAll().keySet()) {
                        Intrinsics.c(str);
                        // A key is kept only when startsWithText(key, "last_song") holds; every
                        // other key in the store is removed.
                        if (!StringSplitUtils.startsWithText(str, "last_song")) {
                            editor.remove(str);
                        }
                    }
                    editor.apply();
                }
                return true;
            }
            default: {
                PlaybackSettingsFragment fragment = this.fragment;
                Intrinsics.f("this$0", fragment);
                Intrinsics.f("<unused var>", preference);
                // A new Handler on the main looper runs the runnable on the main thread 500 ms
                // later, after this method has already returned true.
                new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(24, fragment), 500L);
                return true;
            }
        }
    }

    @Override
    public final void onPreferenceClick(Preference preference) {
        PlaybackSettingsFragment fragment = this.fragment;
        Intrinsics.f("this$0", fragment);
        Intrinsics.f("it", preference);
        kotlin.Lazy playbackHandle = PlaybackService.Companion;
        d0.l_2.F(fragment.W(), "eq", false, 4);
    }
}
