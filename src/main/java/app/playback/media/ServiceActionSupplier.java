/*
 * Deferred action bound to a PlaybackService and chosen by an integer kind fixed at construction.
 * Kinds 0 and 1 act directly on the calling thread. Any other kind only queues a PlaybackCommand
 * on the service's playbackHandler, to run later.
 */
package app.playback.media;

import net.gartanix.foldplay.playback.service.PlaybackService;

import kotlin.jvm.functions.Function0;

/**
 * Each kind runs one service action and returns kotlin.Unit.INSTANCE. Kind 0 cancels the sleep timer, kind 1
 * sets pendingIndex to -2, and any other kind posts PlaybackCommand 12.
 */
public final class ServiceActionSupplier implements Function0 {

    public final PlaybackService service;
    public final int kind;

    public ServiceActionSupplier(int kind, PlaybackService service) {
        this.kind = kind;
        this.service = service;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        PlaybackService service = this.service;
        switch (kind) {
            case 0:
                kotlin.Lazy companion = PlaybackService.Companion;
                T2.h_2.f("this$0", service);
                // getSleepTimer is called when invoke runs, so whichever timer the service holds
                // at that moment is the one cancelled.
                service.getSleepTimer().cancelSleepTimer();
                break;
            case 1:
                companion = PlaybackService.Companion;
                T2.h_2.f("this$0", service);
                service.pendingIndex = -2;
                break;
            default:
                companion = PlaybackService.Companion;
                T2.h_2.f("this$0", service);
                // The command runs later on the thread that playbackHandler is bound to, not
                // inside invoke.
                service.playbackHandler.post(new PlaybackCommand(12, service));
                break;
        }
        return unit;
    }
}
