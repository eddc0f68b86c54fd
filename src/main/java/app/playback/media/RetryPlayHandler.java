/*
 * Callback that restarts playback on the service at a fixed queue index and position; the
 * exception passed in is never inspected. The kind chosen at construction sets the last argument
 * to startPlayback: true for kind 0 and false for any other kind. It always returns
 * kotlin.Unit.INSTANCE.
 */
package app.playback.media;

import net.gartanix.foldplay.playback.service.PlaybackService;
import kotlin.jvm.functions.Function1;

public final class RetryPlayHandler implements Function1 {

    public final PlaybackService service;
    public final int position;
    public final int index;
    public final int kind;

    /**
     * The constructor takes index before position, the reverse of the order in which the fields
     * are declared.
     */
    public RetryPlayHandler(PlaybackService service, int index, int position, int kind) {
        this.kind = kind;
        this.service = service;
        this.index = index;
        this.position = position;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int position = this.position;
        int index = this.index;
        PlaybackService service = this.service;
        int kind = this.kind;
        Exception exc = (Exception) obj;
        kotlin.Lazy companion = PlaybackService.Companion;
        switch (kind) {
            case 0:
                T2.h_2.f("this$0", service);
                service.startPlayback(index, position, true);
                break;
            default:
                T2.h_2.f("this$0", service);
                service.startPlayback(index, position, false);
                break;
        }
        return unit;
    }
}
