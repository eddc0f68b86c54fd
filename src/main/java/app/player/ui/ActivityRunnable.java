package app.player.ui;

import net.gartanix.foldplay.playback.nowplaying.NowPlayingActivity;

/** The save-as-playlist job's name for NowPlayingRunnable (kind 1 = "saved as playlist" message). */
public final class ActivityRunnable implements Runnable {
    private final NowPlayingRunnable runnable;

    public ActivityRunnable(NowPlayingActivity activity, int kind) {
        this.runnable = new NowPlayingRunnable(activity, kind);
    }

    @Override
    public void run() {
        runnable.run();
    }
}
