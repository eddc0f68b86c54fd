/*
 * Hands each audio focus change to the service's playback handler as a FocusChangeTask, so the
 * change is handled on that handler's thread and not on the thread that delivers the callback.
 */
package app.playback.media;

import android.media.AudioManager;

import T2.Intrinsics;
import net.gartanix.foldplay.playback.service.PlaybackService;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final PlaybackService service;

    public AudioFocusListener(PlaybackService playbackService) {
        this.service = playbackService;
    }

    @Override
    public final void onAudioFocusChange(int focusChange) {
        kotlin.Lazy companion = PlaybackService.Companion;
        PlaybackService playbackService = this.service;
        Intrinsics.f("this$0", playbackService);
        // While ignoreAudioFocus is set, only a focus change of 1 (AudioManager.AUDIOFOCUS_GAIN)
        // is passed on and every other change is dropped.
        if (!playbackService.ignoreAudioFocus || focusChange == 1) {
            playbackService.playbackHandler.post(new FocusChangeTask(focusChange, playbackService));
        }
    }
}
