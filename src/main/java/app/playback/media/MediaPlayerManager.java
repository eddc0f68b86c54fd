package app.playback.media;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import app.media.PlaybackQueue;

/**
 * Readies the platform's media side when the application starts: the notification channel that the
 * playback notification is posted on.
 */
public final class MediaPlayerManager {
    /** The channel of the playback notification. */
    public static final String CHANNEL_ID = "playback";

    public final Context context;

    public MediaPlayerManager(Context context, PlaybackQueue queue) {
        this.context = context;
    }

    public void initialize() {
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, context.getString(net.gartanix.foldplay.R.string.app_name),
                    NotificationManager.IMPORTANCE_LOW);
            channel.setShowBadge(false);
            context.getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
    }
}
