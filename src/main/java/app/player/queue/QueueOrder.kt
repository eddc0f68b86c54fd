@file:JvmName("QueueOrder")

package app.player.queue

import android.content.Context
import playlist.chooser.ContextTrackIndexOf
import playlist.chooser.TrackIndexOf

// The queue menu's orderings of a copy of the queue. Each returns where the song at `position` ends up, -1 if none was there.

/** Sort by name. */
fun <T> reorderQueue(position: Int, list: MutableList<T>): Int =
    TrackIndexOf(position, list, null).l(Unit) as Int

/** Sort by tags (album, disc, track, title), which reads each file's tags. */
fun <T> reorderQueueWithContext(position: Int, list: MutableList<T>, context: Context): Int =
    ContextTrackIndexOf(position, list, context, null).l(Unit) as Int

/** Shuffle. */
fun <T> refreshQueue(position: Int, list: MutableList<T>): Int {
    val current = list.getOrNull(position)
    list.shuffle()
    return if (current == null) -1 else list.indexOf(current)
}
