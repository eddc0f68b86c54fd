/*
 * Zero-argument function that, when invoked, posts a PlaybackCommand to the service's playback
 * handler, but only if the flag given at construction is true. PlaybackCommand kinds 0 and 1 build
 * it with the player's playing state as the flag and pass it to playWithCallback. As a result,
 * playback is started again afterwards only when it was running before that call.
 */
package app.playback.media;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import T2.Intrinsics;
import net.gartanix.foldplay.playback.service.PlaybackService;

public final class DeferredPost implements Function0 {
    /**
     * Picks the command to post: 0 posts kind 9, 1 posts kind 10, and any other value posts kind
     * 8. All three commands end in the callback's onPlay.
     */
    public final int kind;

    /**
     * When false, invoke posts nothing and just returns Unit.
     */
    public final boolean flag;

    public final PlaybackService service;

    public DeferredPost(boolean flag, PlaybackService playbackService, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.service = playbackService;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        boolean flag = this.flag;
        PlaybackService playbackService = this.service;
        switch (kind) {
            case 0:
                kotlin.Lazy companion = PlaybackService.Companion;
                Intrinsics.f("this$0", playbackService);
                if (flag) {
                    playbackService.playbackHandler.post(new PlaybackCommand(9, playbackService));
                }
                break;
            case 1:
                kotlin.Lazy companion2 = PlaybackService.Companion;
                Intrinsics.f("this$0", playbackService);
                if (flag) {
                    playbackService.playbackHandler.post(new PlaybackCommand(10, playbackService));
                }
                break;
            default:
                kotlin.Lazy companion3 = PlaybackService.Companion;
                Intrinsics.f("this$0", playbackService);
                if (flag) {
                    playbackService.playbackHandler.post(new PlaybackCommand(8, playbackService));
                }
                break;
        }

        return unit;
    }
}
