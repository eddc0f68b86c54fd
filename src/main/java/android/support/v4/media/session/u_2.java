// Stands for android.support.v4.media.session.MediaControllerCompat (a = its implementation, b = registerCallback).
package android.support.v4.media.session;

import android.content.Context;

public class u_2 {
    public final MediaControllerCompat controller;
    /**
     * Wraps the same controller, so calls through a and through controller reach one object.
     */
    public final i a;

    /**
     * Builds a new controller connected to the session the token names.
     */
    public u_2(Context context, MediaSessionCompat.Token token) {
        this(new MediaControllerCompat(context, token));
    }

    public u_2(MediaControllerCompat controller) {
        this.controller = controller;
        this.a = new i(controller);
    }

    /**
     * Registers on the wrapped controller without a handler argument.
     */
    public void b(MediaControllerCompat.Callback callback) {
        controller.registerCallback(callback);
    }
}
