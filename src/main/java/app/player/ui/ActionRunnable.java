package app.player.ui;

import net.gartanix.foldplay.playback.nowplaying.NowPlayingActivity;

/** NowPlayingActivity's name for NowPlayingRunnable (0 = close when the queue is empty, 1 = "saved as playlist" message). */
public final class ActionRunnable implements Runnable {
    private final NowPlayingRunnable runnable;

    public ActionRunnable(NowPlayingActivity activity, int kind) {
        this.runnable = new NowPlayingRunnable(activity, kind);
    }

    @Override
    public void run() {
        runnable.run();
    }
}
