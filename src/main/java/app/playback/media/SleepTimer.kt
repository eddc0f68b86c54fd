/*
 * Schedules and cancels alarms that deliver PlaybackService intents for the sleep timer.
 * reschedule cancels any existing pause alarm, reads a deadline in minutes from sharedPrefs, and
 * sets a wakeup alarm on the elapsed-realtime clock, choosing the alarm call by platform version.
 * The cancel methods look up existing PendingIntents with FLAG_NO_CREATE, so nothing is created
 * just to be cancelled. The "pause" intent and request code 343 must stay identical in cancelPause
 * and reschedule, or the lookup will not find the alarm.
 */
package app.playback.media

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.os.SystemClock
import android.provider.Settings
import alarmcompat.AlarmCompatKitKat
import alarmcompat.AlarmCompatMarshmallow
import flags.PendingIntentFlags
import net.gartanix.foldplay.R
import net.gartanix.foldplay.playback.service.PlaybackService

class SleepTimer(
    @JvmField val appContext: Context,
    val sharedPrefs: SharedPreferences,
    playerPrefs: SharedPreferences
) {
    @JvmField
    val alarmManager = appContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    /**
     * Only cancelSleepTimer touches this field in this class, setting it back to 0.
     */
    @JvmField
    var sleepUntil: Long = 0

    fun cancelSleepTimer() {
        sleepUntil = 0

        val cancelSleepIntent = PendingIntent.getService(
            appContext,
            976,
            PlaybackService.createIntent(appContext, "sleep_timer_timeout", false),
            PendingIntentFlags.resolve(PendingIntent.FLAG_NO_CREATE),
        )

        // The finish_last_song alarm (request code 584) is looked up only when no
        // sleep_timer_timeout alarm exists, so each call cancels at most one of the two.
        if (cancelSleepIntent != null) {
            alarmManager.cancel(cancelSleepIntent)
        } else {
            val finishLastSongIntent = PendingIntent.getService(
                appContext,
                584,
                PlaybackService.createIntent(appContext, "finish_last_song", false),
                PendingIntentFlags.resolve(PendingIntent.FLAG_NO_CREATE),
            )

            if (finishLastSongIntent != null) {
                alarmManager.cancel(finishLastSongIntent)
            }
        }
    }

    fun cancelPause() {
        val cancelIntent = PendingIntent.getService(
            appContext,
            343,
            PlaybackService.createIntent(appContext, "pause", false),
            PendingIntentFlags.resolve(PendingIntent.FLAG_NO_CREATE),
        )

        if (cancelIntent != null) {
            alarmManager.cancel(cancelIntent)
        }
    }

    fun reschedule() {
        // Always cancel previous pause intent
        cancelPause()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (!alarmManager.canScheduleExactAlarms()) {
                // There is no point continuing if we don't have permission
                // to schedule exact alarms
                sharedPrefs.edit().putInt(appContext.getString(R.string.pref_sleep_deadline), 0).apply()
                return
            }
        }

        var pauseDeadline = sharedPrefs.getInt(appContext.getString(R.string.pref_sleep_deadline), 0)
        // A stored deadline of 0 means no timer, and the pause alarm cancelled above stays
        // cancelled.
        if (pauseDeadline == 0) return

        // Flags of 0 let getService reuse the matching PendingIntent or create a new one, so
        // cancelPause can later find it.
        val pausePendingIntent = PendingIntent.getService(
            appContext,
            343,
            PlaybackService.createIntent(appContext, "pause", false),
            PendingIntentFlags.resolve(0),
        )

        // The stored deadline is in minutes
        val pauseTime = SystemClock.elapsedRealtime() + (pauseDeadline * 60_000)

        // Example: a deadline of 30 puts the alarm 1,800,000 ms past the current elapsed realtime.
        // That clock keeps counting during deep sleep, and the WAKEUP type wakes the device to
        // deliver the alarm.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            AlarmCompatMarshmallow.setAlarm(
                alarmManager,
                AlarmManager.ELAPSED_REALTIME_WAKEUP,
                pauseTime,
                pausePendingIntent,
            )
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            AlarmCompatKitKat.setAlarm(
                alarmManager,
                AlarmManager.ELAPSED_REALTIME_WAKEUP,
                pauseTime,
                pausePendingIntent,
            )
        } else {
            alarmManager.set(
                AlarmManager.ELAPSED_REALTIME_WAKEUP,
                pauseTime,
                pausePendingIntent,
            )
        }
    }

    companion object {
        @JvmStatic
        fun openExactAlarmSettings(context: Context) {
            // Below Android 12 this does nothing, because the exact-alarm settings action only
            // exists from that version.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val i = Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM).apply {
                    data = Uri.parse("package:" + context.packageName)
                }
                context.startActivity(i)
            }
        }
    }
}
