package app.dispatch;

/** A task of the ExoPlayer engine (MediaSessionPlayer): kind 26 releases the player's analytics collector. */
public final class DataTask implements Runnable {
    public final int kind;
    public final Object target;

    public DataTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        ((y0.d_2) target).release();
    }
}
