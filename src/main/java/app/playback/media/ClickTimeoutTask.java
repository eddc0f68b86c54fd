package app.playback.media;

/** The end of a headset click sequence: ResetTask under the name PlaybackCallback uses. */
public final class ClickTimeoutTask implements Runnable {
    private final ResetTask task;

    public ClickTimeoutTask(PlaybackCallback callback, int kind) {
        task = new ResetTask(callback, kind);
    }

    @Override
    public void run() {
        task.run();
    }
}
