/*
 * Turns received broadcasts into PlaybackCommand tasks on the service's playback handler. The kind
 * chosen at construction decides which command is posted and whether the intent's action is
 * checked first.
 */
package app.playback.media;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import T2.Intrinsics;
import net.gartanix.foldplay.playback.service.PlaybackService;

public final class PlaybackBroadcastReceiver extends BroadcastReceiver {
    /**
     * 0 reacts only to AUDIO_BECOMING_NOISY and posts command 13, which calls
     * playWithCallback(null). Any other value posts command 14 for every intent received, and that
     * command cancels and then reschedules the next player.
     */
    public final int kind;

    public final PlaybackService service;

    public PlaybackBroadcastReceiver(int kind, PlaybackService service) {
        this.kind = kind;
        this.service = service;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.kind) {
            case 0:
                // Only this branch looks at the intent; the other branch posts without reading it.
                Intrinsics.f("p1", intent);
                if ("android.media.AUDIO_BECOMING_NOISY".equals(intent.getAction())) {
                    PlaybackService playbackService = this.service;
                    playbackService.playbackHandler.post(new PlaybackCommand(13, playbackService));
                    break;
                }
                break;
            default:
                PlaybackService playbackService2 = this.service;
                playbackService2.playbackHandler.post(new PlaybackCommand(14, playbackService2));
                break;
        }
    }
}
