// Stands for android.support.v4.media.session.MediaControllerCompat.TransportControls (a = pause, b = play, c = seekTo, d = setRepeatMode, e = setShuffleMode, f = skipToPrevious, g = skipToNext).
package android.support.v4.media.session;

public class o_2 {
    public final MediaControllerCompat.TransportControls controls;

    public o_2(MediaControllerCompat.TransportControls controls) {
        this.controls = controls;
    }

    public void a() {
        controls.pause();
    }

    public void b() {
        controls.play();
    }

    public void c(long position) {
        controls.seekTo(position);
    }

    public void d(int repeatMode) {
        controls.setRepeatMode(repeatMode);
    }

    public void e(int shuffleMode) {
        controls.setShuffleMode(shuffleMode);
    }

    public void f() {
        controls.skipToPrevious();
    }

    public void g() {
        controls.skipToNext();
    }
}
