// Stands for androidx.media3.common.util.ListenerSet.Event (c = invoke).
package t0;

import androidx.media3.common.util.ListenerSet;

public interface g_2 extends ListenerSet.Event<Object> {
    void c(Object listener);

    @Override
    default void invoke(Object listener) {
        c(listener);
    }
}
