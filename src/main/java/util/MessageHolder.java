// Stands for media3's SystemHandlerWrapper.SystemMessage: holds a Message and sends it to its target.
package util;

import android.os.Message;

public final class MessageHolder {
    public Message message;

    public void sendToTarget() {
        message.sendToTarget();
    }
}
