/*
 * Runnable carrying a MediaPlayerPlayback owner. When it runs, kind 0 stops the playback service
 * through the owner's ErrorHandlerRef, and any other kind reports playback completion through the
 * owner's ActionDispatcher.
 */
package app.playback;

import app.playback.media.ErrorHandlerRef;

import net.gartanix.foldplay.playback.service.PlaybackService;

import kotlin.Lazy;

public final class ServiceRunnable implements Runnable {
    public final int kind;
    public final MediaPlayerPlayback owner;

    public ServiceRunnable(MediaPlayerPlayback owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        MediaPlayerPlayback owner = this.owner;
        switch (kind) {
            case 0: {
                T2.Intrinsics.f("this$0", owner);
                ErrorHandlerRef callback = owner.errorHandlerRef;
                callback.getClass();
                Lazy playbackHandle = PlaybackService.Companion;
                // This is the same stop path that MediaSessionPlayer.e takes when its player
                // reports an error.
                callback.service.stopAndClear();
                break;
            }
            default: {
                T2.Intrinsics.f("this$0", owner);
                owner.actionDispatcher.onPlaybackComplete();
            }
        }
    }
}
