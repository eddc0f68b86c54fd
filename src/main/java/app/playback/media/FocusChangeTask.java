// The service's reaction to an audio focus change, run on its playback thread (posted by AudioFocusListener):
// a loss pauses (a transient one resumes on the next gain), "may duck" lowers the volume, a gain restores it.
package app.playback.media;

import android.media.AudioManager;

import app.playback.BasePlayback;

import net.gartanix.foldplay.playback.service.PlaybackService;

public final class FocusChangeTask implements Runnable {
    /** The volume factor while another app may duck us. */
    private static final float DUCK_VOLUME = 0.2f;

    public final int focusChange;
    public final PlaybackService service;

    public FocusChangeTask(int focusChange, PlaybackService service) {
        this.focusChange = focusChange;
        this.service = service;
    }

    @Override
    public void run() {
        PlaybackCallback callback = service.callback;
        BasePlayback player = service.player;
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
                service.focusHeld = true;
                player.setVolume(player.getReplayGainVolume());
                if (service.resumeOnFocusGain) {
                    service.resumeOnFocusGain = false;
                    callback.paused = false;
                    callback.onPlay();
                }
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                if (player.isPlaying()) {
                    player.setVolume(DUCK_VOLUME * player.getReplayGainVolume());
                }
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                service.focusHeld = false;
                if (player.isPlaying()) {
                    service.resumeOnFocusGain = true;
                    callback.playWithCallback(null);
                }
                break;
            case AudioManager.AUDIOFOCUS_LOSS:
                service.focusHeld = false;
                service.resumeOnFocusGain = false;
                if (player.isPlaying()) {
                    callback.playWithCallback(null);
                }
                break;
            default:
                break;
        }
    }
}
