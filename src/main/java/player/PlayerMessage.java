// Type stand-in for a media3 ExoPlayerImpl internal that DispatchRunnable names (kind 11, the ExoPlayer setup, and the
// library kinds 18 and 19 that the app never builds); x0.A_2 (over a real ExoPlayer) is the one implementation.
package player;

public abstract class PlayerMessage {
    public Target target;
    public int type;
    public Object data;

    public abstract void markProcessed(boolean delivered);

    public interface Target {
        void handleMessage(int type, Object data) throws PlaybackException;
    }
}
