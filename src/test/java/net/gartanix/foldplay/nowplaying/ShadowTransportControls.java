package net.gartanix.foldplay.nowplaying;

import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.os.Handler;

import java.lang.reflect.Field;

import net.gartanix.foldplay.playback.service.PlaybackService;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Robolectric has no media session service: a framework MediaController's transport commands reach no session. This shadow
 * hands them to the playing service's session callback, on the session's thread, as the system does.
 */
@Implements(MediaController.TransportControls.class)
public class ShadowTransportControls {
    static PlaybackService service;

    private static void deliver(java.util.function.Consumer<MediaSession.Callback> command) {
        try {
            Field field = android.support.v4.media.session.MediaSessionCompat.Callback.class.getDeclaredField("mCallbackFwk");
            field.setAccessible(true);
            MediaSession.Callback callback = (MediaSession.Callback) field.get(service.callback);
            new Handler(service.getPlaybackThread().getLooper()).post(() -> command.accept(callback));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Implementation
    protected void play() {
        deliver(MediaSession.Callback::onPlay);
    }

    @Implementation
    protected void pause() {
        deliver(MediaSession.Callback::onPause);
    }

    @Implementation
    protected void seekTo(long position) {
        deliver(callback -> callback.onSeekTo(position));
    }

    @Implementation
    protected void skipToNext() {
        deliver(MediaSession.Callback::onSkipToNext);
    }

    @Implementation
    protected void skipToPrevious() {
        deliver(MediaSession.Callback::onSkipToPrevious);
    }

    @Implementation
    protected void sendCustomAction(String action, Bundle args) {
        deliver(callback -> callback.onCustomAction(action, args));
    }
}
