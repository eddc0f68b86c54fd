// Type stand-in for a media3 / androidx internal that a library kind of an R8-merged class (DispatchRunnable, EventTask,
// NotifyTask, ActionDispatcher) names; the app never builds that kind.
package util;

import android.os.Handler;

public abstract class HandlerWrapper {
    public Handler handler;

    public static MessageHolder obtain() {
        return new MessageHolder();
    }
}
