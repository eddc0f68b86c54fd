/*
 * Reorders the now-playing queue with reorderQueue on Dispatchers.IO, working on a copy of the
 * queue together with the current index. The copy and the returned index then become the
 * activity's queue, a queue_reordered intent goes to the playback service, and the recycler
 * adapter and toolbar are refreshed. The view work after withContext needs the caller to be on the
 * main thread.
 */
package app.player.ui

import androidx.recyclerview.widget.RecyclerView
import app.player.queue.reorderQueue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.gartanix.foldplay.R
import net.gartanix.foldplay.playback.nowplaying.NowPlayingActivity
import net.gartanix.foldplay.playback.service.PlaybackService

suspend fun queueReorderCoroutine(activity: NowPlayingActivity) {
    val queue = activity.queue.queue.toMutableList()
    val position = activity.queue.currentIndex
    val newPosition = withContext(Dispatchers.IO) { reorderQueue(position, queue) }

    activity.queue.setQueue(queue, newPosition)
    activity.localBroadcastManager.sendBroadcast(
            PlaybackService.createIntent(activity.applicationContext, "queue_reordered", false))

    activity.findViewById<RecyclerView>(R.id.recycler)?.adapter?.notifyDataSetChanged()
    activity.mediaControllerCallback?.onMetadataChanged(activity.currentMetadata)
}
