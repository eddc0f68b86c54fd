/*
 * Checks and applies a change to an integer playback preference before it is stored. In mode 0 on
 * Android 12 or later, if exact alarms cannot be scheduled, it shows a dialog whose positive
 * button hands off to DialogButtonListener with code 10, and rejects the change. Otherwise mode 0
 * lets the fragment update the summary, while any other mode builds a plural summary from the
 * value.
 */
package settings.ui

import android.os.Build
import androidx.preference.Preference
import app.callbacks.DialogButtonListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import net.gartanix.foldplay.R
import net.gartanix.foldplay.settings.PlaybackSettingsFragment

class PlaybackPreferenceChangeListener(
    private val fragment: PlaybackSettingsFragment, private val preference: Preference, private val mode: Int
) : Preference.OnPreferenceChangeListener {

    override fun onPreferenceChange(userIgnored: Preference, newValueRaw: Any?): Boolean {
        when (mode) {
            0 -> {
                val sleepTimer = fragment.playbackController
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
                    sleepTimer.alarmManager.canScheduleExactAlarms() == false
                ) {
                    // need to request SCHEDULE_EXACT_ALARM permission on 12+
                    val dialogBuilder = MaterialAlertDialogBuilder(fragment.requireContext())
                    dialogBuilder.setTitle(R.string.dialog_title_send_to_settings)
                    val allow = fragment.getString(R.string.dialog_allow)
                    dialogBuilder.setMessage(
                        fragment.resources.getString(R.string.dialog_button_alarm_permission, allow)
                    )
                    dialogBuilder.setPositiveButton(
                        R.string.dialog_allow,
                        DialogButtonListener(
                            10, fragment
                        )
                    )
                    // don't do anything on cancel
                    dialogBuilder.show()
                    // Rejecting keeps the previously stored value, so the user must change the
                    // setting again after granting permission.
                    return false
                }
                val newValue = newValueRaw as Int
                fragment.updateSummary(preference, newValue)
            }

            else -> {
                // The value serves as both plural selector and formatted number, so 1 picks the
                // singular form and 3 the plural.
                val newValue = newValueRaw as Int
                preference.summary = fragment.resources.getQuantityString(
                    R.plurals.summary_sleep_time_count, newValue, newValue
                )
            }
        }
        // Returning true lets the preference store the new value.
        return true
    }
}
