/*
 * Rebuilds the now-playing queue away from the main thread and then publishes the result. A copy
 * of the queue and the current index go to refreshQueue on Dispatchers.IO, which returns the new
 * index. Back on the caller's context, the copy replaces the queue, the playback service receives
 * a queue_reordered intent, the list redraws and the toolbar is rebuilt.
 */
package app.player.ui

import androidx.recyclerview.widget.RecyclerView
import app.player.queue.refreshQueue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.gartanix.foldplay.R
import net.gartanix.foldplay.playback.nowplaying.NowPlayingActivity
import net.gartanix.foldplay.playback.service.PlaybackService

suspend fun queueRefreshCoroutine(activity: NowPlayingActivity) {
    // The copy is what refreshQueue works on, so the live queue is not changed from the IO thread.
    val queue = activity.queue.queue.toMutableList()
    val position = activity.queue.currentIndex

    val targetPosition = withContext(Dispatchers.IO) { refreshQueue(position, queue) }

    activity.queue.setQueue(queue, targetPosition)
    activity.localBroadcastManager.sendBroadcast(
            PlaybackService.createIntent(activity.applicationContext, "queue_reordered", false))

    activity.findViewById<RecyclerView>(R.id.recycler)?.adapter?.notifyDataSetChanged()
    activity.mediaControllerCallback?.onMetadataChanged(activity.currentMetadata)
}
