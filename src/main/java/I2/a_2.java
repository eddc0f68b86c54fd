// Stands for kotlin.concurrent's thread { }: a Thread that runs the given block.
package I2;

public final class a_2 extends Thread {
    public a_2(Runnable block) {
        super(block);
    }
}
