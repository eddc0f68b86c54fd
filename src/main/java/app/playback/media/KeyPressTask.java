package app.playback.media;

/** The headset key press wake lock: WakeLockTask kind 0 under the name PlaybackCallback uses. */
public final class KeyPressTask implements Runnable {
    private final WakeLockTask task;

    public KeyPressTask(PlaybackCallback callback, long timeout, int kind) {
        task = new WakeLockTask(callback, timeout, kind);
    }

    @Override
    public void run() {
        task.run();
    }
}
