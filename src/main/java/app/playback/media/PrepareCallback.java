/*
 * Result callback for the prepareNext call made by PlaybackCommand kind 2. On failure it clears
 * the next song from the player; on success it records the prepared queue index in
 * pendingSeekPosition.
 */
package app.playback.media;

import app.playback.BasePlayback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import T2.Intrinsics;
import net.gartanix.foldplay.playback.service.PlaybackService;

public final class PrepareCallback implements functions.ResultCallback {
    public final PlaybackService service;
    public final int index;

    public PrepareCallback(int index, PlaybackService playbackService) {
        this.service = playbackService;
        this.index = index;
    }

    @Override
    public final Object invoke(Object result) {
        PlaybackService playbackService = this.service;
        int index = this.index;
        Exception exc = (Exception) result;
        kotlin.Lazy companion = PlaybackService.Companion;
        Intrinsics.f("this$0", playbackService);
        // A failure requires the player to be set and leaves pendingSeekPosition unchanged, so
        // kind 2 can try preparing again.
        if (exc != null) {
            BasePlayback basePlayback = playbackService.player;
            if (basePlayback != null) {
                basePlayback.clearNext();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("player");
                throw null;
            }
        } else {
            // Any value other than -1 stops PlaybackCommand kind 2 from preparing again until the
            // field is reset.
            playbackService.pendingSeekPosition = index;
        }
        return Unit.INSTANCE;
    }
}
