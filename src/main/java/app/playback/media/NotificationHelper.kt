package app.playback.media

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.O_2
import android.support.v4.media.session.y_2
import androidx.core.app.NotificationCompat
import app.playback.BasePlayback
import flags.PendingIntentFlags
import net.gartanix.foldplay.R
import net.gartanix.foldplay.playback.nowplaying.NowPlayingActivity
import net.gartanix.foldplay.playback.service.PlaybackService

/** What the widgets read of the playback notification's owner: the media session while the service runs. */
open class PlaybackNotifier {
    @JvmField
    var session: O_2? = null
}

/**
 * Builds the playback notification (id 335 on the "playback" channel): title, artist and album art of the player's
 * song, previous / play-pause / next, a tap opens the now-playing screen. Its look follows the notification settings:
 * a media-style notification tied to the session unless [plainNotification]; [coloredNotification] colours it from
 * the album art where the platform does that (API 26 to 29); [blackDefaultNotification] gives it a black accent.
 * One instance (the app graph's) is shared by the service and the widgets.
 */
class NotificationHelper(private val context: Context) : PlaybackNotifier() {

    @JvmField
    val notificationManager: NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    @JvmField
    var blackDefaultNotification: Boolean = false

    @JvmField
    var coloredNotification: Boolean = true

    @JvmField
    var plainNotification: Boolean = false

    /**
     * [keepForeground]: the service stays in the foreground while paused (to resume on a headset or Bluetooth
     * connection), so the notification stays ongoing too.
     */
    fun buildNotification(playing: Boolean, keepForeground: Boolean, player: BasePlayback): Notification {
        val metadata = player.getMetadata()
        val builder = NotificationCompat.Builder(context, MediaPlayerManager.CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_play_arrow)
            .setContentTitle(metadata.getString(MediaMetadataCompat.METADATA_KEY_TITLE))
            .setContentText(metadata.getString(MediaMetadataCompat.METADATA_KEY_ARTIST))
            .setSubText(metadata.getString(MediaMetadataCompat.METADATA_KEY_ALBUM))
            .setLargeIcon(metadata.getBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART))
            .setContentIntent(
                PendingIntent.getActivity(
                    context, 292, Intent(context, NowPlayingActivity::class.java),
                    PendingIntentFlags.resolve(0)
                )
            )
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setShowWhen(false)
            .setOngoing(playing || keepForeground)
            .addAction(R.drawable.ic_previous, context.getString(R.string.content_description_previous), serviceIntent("previous", 0))
        if (playing) {
            builder.addAction(R.drawable.ic_pause, context.getString(R.string.content_description_pause), serviceIntent("pause", 1))
        } else {
            builder.addAction(R.drawable.ic_play_arrow, context.getString(R.string.content_description_play), serviceIntent("play", 1))
        }
        builder.addAction(R.drawable.ic_next, context.getString(R.string.content_description_next), serviceIntent("next", 2))
        if (!plainNotification) {
            val style = androidx.media.app.NotificationCompat.MediaStyle().setShowActionsInCompactView(0, 1, 2)
            val session = session
            if (session != null) {
                style.setMediaSession((session.h as y_2).e())
            }
            builder.setStyle(style)
        }
        if (Build.VERSION.SDK_INT in 26..29 && coloredNotification) {
            builder.setColorized(true)
        }
        if (blackDefaultNotification) {
            builder.setColor(Color.BLACK)
        }
        return builder.build()
    }

    private fun serviceIntent(action: String, requestCode: Int): PendingIntent =
        PendingIntent.getService(
            context, requestCode, PlaybackService.createIntent(context, action, false),
            PendingIntentFlags.resolve(0)
        )
}
