/*
 * Bundles several one-argument callbacks in one class, chosen by kind. Kind 0 tests a path string,
 * kinds 1 and 2 click the given view, and any other kind takes an exception and returns unit
 * without using it.
 */
package app.browser;

import android.view.View;

import app.checks.NullChecks;
import app.core.NoValue;
import functions.ResultCallback;
import text.StringSplitUtils;

import net.gartanix.foldplay.playback.nowplaying.PlayerControls;
import net.gartanix.foldplay.playback.service.PlaybackService;

public final class StorageAndClickCallback implements ResultCallback {

    // Each kind is a separate callback sharing this class
    public final int kind;

    public StorageAndClickCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object it) {
        NoValue unit = NoValue.INSTANCE;
        switch (this.kind) {
            case 0: {
                String str = (String) it;
                NullChecks.checkNotNullParameter("it", str);
                // Example: /mnt/extSdCard matches through ext, while /storage/emulated/0 matches
                // neither and returns false.
                return StringSplitUtils.containsText(str, "ext", true) || StringSplitUtils.containsText(str, "sdcard", true);
            }
            case 1: {
                View view = (View) it;
                int initMarker = PlayerControls.CLINIT;
                NullChecks.checkNotNullParameter("view", view);
                // callOnClick only runs the attached click listener and skips the extra actions
                // performClick does; its boolean result is dropped.
                view.callOnClick();
                return unit;
            }
            case 2: {
                View view = (View) it;
                int initMarker = PlayerControls.CLINIT;
                NullChecks.checkNotNullParameter("view", view);
                view.callOnClick();
                return unit;
            }
            default: {
                Exception exception = (Exception) it;
                kotlin.Lazy initMarker = PlaybackService.Companion;
                return unit;
            }
        }
    }
}
