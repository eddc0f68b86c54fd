package net.gartanix.foldplay.nowplaying;

import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.os.Handler;
import java.util.function.Consumer;
import net.gartanix.foldplay.playback.service.PlaybackService;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Hands a framework controller's transport commands to the service's session callback, as the (absent) system service does. */
@Implements(MediaController.TransportControls.class)
public class ShadowTransportControls {
    static PlaybackService service;

    private static void deliver(Consumer<MediaSession.Callback> command) throws Exception {
        MediaSession.Callback callback = (MediaSession.Callback) NowPlayingHarness.field(service.callback, "mCallbackFwk");
        new Handler(service.getPlaybackThread().getLooper()).post(() -> command.accept(callback));
    }

    @Implementation protected void play() throws Exception { deliver(MediaSession.Callback::onPlay); }
    @Implementation protected void pause() throws Exception { deliver(MediaSession.Callback::onPause); }
    @Implementation protected void seekTo(long position) throws Exception { deliver(callback -> callback.onSeekTo(position)); }
    @Implementation protected void skipToNext() throws Exception { deliver(MediaSession.Callback::onSkipToNext); }
    @Implementation protected void skipToPrevious() throws Exception { deliver(MediaSession.Callback::onSkipToPrevious); }
    @Implementation protected void sendCustomAction(String action, Bundle args) throws Exception { deliver(callback -> callback.onCustomAction(action, args)); }
}
