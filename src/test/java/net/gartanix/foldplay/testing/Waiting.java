package net.gartanix.foldplay.testing;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/** Waiting for work of background threads in the tests of several areas. */
public final class Waiting {
    private Waiting() {
    }

    /** Runs the main looper until [done] holds; fails after 10 s (real time). */
    public static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException stop) {
                return;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
