// Stands for the media3 listener event that reports a new audio session id (the player notifies its listeners itself).
package x0;

public final class s_2 {
    public final int audioSessionId;

    public s_2(int audioSessionId) {
        this.audioSessionId = audioSessionId;
    }
}
