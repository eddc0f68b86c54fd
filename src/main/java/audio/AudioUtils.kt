@file:JvmName("AudioUtils")

package audio

import android.app.ActivityManager
import android.app.Notification
import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import androidx.media.AudioAttributesCompat
import app.dispatch.DispatchRunnable
import d0.ActionIntents
import net.gartanix.foldplay.playback.service.PlaybackService

/**
 * Default audio attributes used while playback is active.
 */
@JvmField
val DEFAULT_ATTRIBUTES: AudioAttributesCompat = AudioAttributesCompat.Builder()
    .setUsage(AudioAttributesCompat.USAGE_MEDIA)
    .setContentType(AudioAttributesCompat.CONTENT_TYPE_MUSIC)
    .setLegacyStreamType(AudioManager.STREAM_MUSIC)
    .build()

/**
 * Returns whether the memory class of the app is below 64 MB
 */
fun Context.isLowMemoryDevice(): Boolean {
    val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    // memoryClass is the per-app heap limit in MB, so 48 counts as low and 64 does not.
    return activityManager.memoryClass < 64
}

fun configure(player: MediaPlayer) {
    // Audio attributes need API 21; older releases only accept a stream type.
    if (Build.VERSION.SDK_INT >= 21) {
        player.setAudioAttributes((DEFAULT_ATTRIBUTES.unwrap() as AudioAttributes))
    } else {
        player.setAudioStreamType(AudioManager.STREAM_MUSIC)
    }
}

// on API 29+ the foreground start is posted to the service's handler
fun PlaybackService.startForegroundCompat(notification: Notification) {
    if (Build.VERSION.SDK_INT >= 29) {
        ActionIntents.handler().post(DispatchRunnable(this, 9, notification))
    } else {
        // A foreground notification id must be non-zero; reusing 335 replaces the same
        // notification.
        startForeground(335, notification)
    }
}
