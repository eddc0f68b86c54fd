package concurrent;

import functions.ObjectSupplier;

/** kotlin.concurrent.thread's thread: runs the block once on a new thread. */
public final class SupplierThread extends Thread {
    public final ObjectSupplier block;

    public SupplierThread(ObjectSupplier block) {
        this.block = block;
    }

    @Override
    public void run() {
        block.get();
    }
}
