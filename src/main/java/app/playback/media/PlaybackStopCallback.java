/*
 * Result callback that stores the player's current position in the queue and in the position
 * store, refreshes the notification, and then calls the optional onDone function. The Exception
 * result is cast but never inspected, so these steps run on success and failure alike. All of them
 * require the service's player to be set, otherwise an uninitialized-property exception is thrown
 * before onDone runs.
 */
package app.playback.media;

import app.media.PlaybackQueue;
import app.playback.BasePlayback;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import functions.ResultCallback;
import T2.Intrinsics;
import net.gartanix.foldplay.playback.service.PlaybackService;

public final class PlaybackStopCallback implements ResultCallback {
    public final PlaybackService service;
    public final PlaybackCallback callback;

    public final Function0 onDone;

    public PlaybackStopCallback(PlaybackService playbackService, PlaybackCallback playbackCallback, Function0 onDone) {
        this.service = playbackService;
        this.callback = playbackCallback;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke(Object result) {
        Exception exc = (Exception) result;
        PlaybackService playbackService = this.service;
        Intrinsics.f("this$0", playbackService);
        PlaybackCallback playbackCallback = this.callback;
        Intrinsics.f("this$1", playbackCallback);
        PlaybackQueue queue = playbackService.getQueue();
        BasePlayback basePlayback = playbackService.player;
        if (basePlayback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("player");
            throw null;
        }
        // Unlike PlaybackCommand kind 5, the position is stored with Boolean.TRUE instead of null
        // as the second argument.
        queue.setPosition(basePlayback.getCurrentPosition(), Boolean.TRUE);
        PositionStore positionManager = playbackService.getPositionManager();
        BasePlayback basePlayback2 = playbackService.player;
        if (basePlayback2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("player");
            throw null;
        }
        // The store receives the player itself and takes what it needs from it.
        positionManager.savePosition(basePlayback2);
        playbackCallback.updateNotification();
        Function0 onDone = this.onDone;
        // onDone may be null. It runs last, after the position is saved and the notification
        // updated.
        if (onDone != null) {
            onDone.invoke();
        }
        return Unit.INSTANCE;
    }
}
