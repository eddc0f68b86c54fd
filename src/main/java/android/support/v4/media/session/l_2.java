package android.support.v4.media.session;

import android.app.Activity;

/** MediaControllerCompat's activity link (d = setMediaController). */
public final class l_2 {
    private l_2() {
    }

    public static void d(Activity activity, u_2 controller) {
        MediaControllerCompat.setMediaController(activity, controller.controller);
    }
}
