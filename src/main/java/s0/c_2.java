// Stands for media3's CueGroup (a: the empty group's presentation time as the player resets it).
package s0;

public final class c_2 {
    public static final int a = 0;

    private c_2() {
    }
}
