// Stands for media3's PlaybackParameters (a = speed).
package q0;

public final class E_2 {
    public final float a;

    public E_2(float speed) {
        a = speed;
    }
}
