// Puts the playback service in the foreground with the playback notification (id 335), as a media playback service
// where the platform asks for a type (API 29+).
package foreground;

import android.app.Notification;
import android.content.pm.ServiceInfo;
import android.os.Build;

import androidx.core.app.ServiceCompat;

import net.gartanix.foldplay.playback.service.PlaybackService;

public final class ForegroundCompat {
    private ForegroundCompat() {
    }

    public static void startForeground(PlaybackService service, Notification notification) {
        int type = Build.VERSION.SDK_INT >= 29 ? ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK : 0;
        ServiceCompat.startForeground(service, 335, notification, type);
    }
}
