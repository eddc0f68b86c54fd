package nowplaying;

import app.player.ui.PlaybackProgressUpdater;
import net.gartanix.foldplay.playback.nowplaying.PlayerControls;

/** PlayerControls' name for PlaybackProgressUpdater (mode 0: the scheduled tick, which posts the UI update to the main thread). */
public final class PlayerControlsTask implements Runnable {
    private final PlaybackProgressUpdater updater;

    public PlayerControlsTask(PlayerControls controls, int mode) {
        this.updater = new PlaybackProgressUpdater(controls, mode);
    }

    @Override
    public void run() {
        updater.run();
    }
}
