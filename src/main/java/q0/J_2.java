// Stands for media3's PlaybackException, as the player reports it to its listeners.
package q0;

import androidx.media3.common.PlaybackException;

public final class J_2 extends Exception {
    public final PlaybackException exception;

    public J_2(PlaybackException exception) {
        super(exception);
        this.exception = exception;
    }
}
