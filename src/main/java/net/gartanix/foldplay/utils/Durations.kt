@file:JvmName("Durations")

package net.gartanix.foldplay.utils

/** A time in milliseconds as the player shows it: m:ss, or h:mm:ss from one hour on. */
fun formatDuration(millis: Long): String {
    val seconds = (if (millis < 0) 0 else millis) / 1000
    val hours = seconds / 3600
    val minutes = seconds % 3600 / 60
    return if (hours > 0) "%d:%02d:%02d".format(hours, minutes, seconds % 60) else "%d:%02d".format(minutes, seconds % 60)
}
