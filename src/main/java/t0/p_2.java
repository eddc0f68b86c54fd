// Stands for media3's SystemHandlerWrapper.SystemMessage: a = the Message, b = sendToTarget.
package t0;

import android.os.Message;

public final class p_2 {
    public Message a;

    public void b() {
        a.sendToTarget();
    }
}
