// Stands for media3's DefaultBandwidthMeter: b.h = its event listeners (entries F0.c_2).
package F0;

import java.util.concurrent.CopyOnWriteArrayList;

public final class g_2 implements d_2 {
    public final Listeners b = new Listeners();

    public static final class Listeners {
        public final CopyOnWriteArrayList<c_2> h = new CopyOnWriteArrayList<>();
    }
}
