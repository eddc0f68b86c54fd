// Stands for media3's HandlerWrapper over a Handler (a): c = post, b = obtain a message holder.
package t0;

import android.os.Handler;

public final class q_2 {
    public final Handler a;

    public q_2(Handler handler) {
        a = handler;
    }

    public boolean c(Runnable runnable) {
        return a.post(runnable);
    }

    public static p_2 b() {
        return new p_2();
    }
}
