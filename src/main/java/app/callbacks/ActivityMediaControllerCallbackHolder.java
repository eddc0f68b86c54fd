/*
 * Links NowPlayingActivity to the playback service's media browser: a MediaBrowserCompat calls
 * onConnected after it connects, and the activity and kind stored at construction go to
 * ControllerSetup.
 */
package app.callbacks;

import android.support.v4.media.MediaBrowserCompat;

import net.gartanix.foldplay.playback.nowplaying.NowPlayingActivity;

/** NowPlayingActivity's media-browser connection: once connected to the playback service, ControllerSetup(kind) wires the screen. */
public final class ActivityMediaControllerCallbackHolder extends MediaBrowserCompat.ConnectionCallback {
    private final NowPlayingActivity activity;
    private final int kind;

    public ActivityMediaControllerCallbackHolder(NowPlayingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onConnected() {
        // A new ControllerSetup is built on every onConnected, so a repeated connection reruns the
        // wiring with the same activity and kind.
        new ControllerSetup(activity, kind).invoke();
    }
}
