// Stands for media3's AudioFocusManager inside the player (x0.A_2.F): the service handles audio focus itself
// (handleAudioFocus off), so the player may always play when asked.
package x0;

public final class c_2 {
    /** the player control it reports to */
    public Object c;

    /** abandonAudioFocus */
    public void a() {
    }

    /** setAudioFocusState */
    public void c(int focusState) {
    }

    /** updateAudioFocus(playWhenReady, playbackState): the player command */
    public int d(int playbackState, boolean playWhenReady) {
        return 1;
    }
}
