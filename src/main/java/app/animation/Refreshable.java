package app.animation;

import android.support.v4.media.MediaBrowserCompat;

/**
 * A media browser connection callback that runs its body (invoke) once the browser is connected
 * to the playback service.
 */
public abstract class Refreshable extends MediaBrowserCompat.ConnectionCallback {
    public final int arity;

    protected Refreshable(int arity) {
        this.arity = arity;
    }

    public abstract void invoke();

    @Override
    public void onConnected() {
        invoke();
    }
}
