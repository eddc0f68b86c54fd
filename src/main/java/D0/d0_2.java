// Stands for media3's ShuffleOrder (DefaultShuffleOrder of a length); the player keeps its own.
package D0;

public final class d0_2 {
    public final int length;

    public d0_2(int length) {
        this.length = length;
    }
}
