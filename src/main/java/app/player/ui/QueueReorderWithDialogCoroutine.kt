/*
 * Runs the dialog-backed queue reorder: an alert dialog with a custom view stays open while
 * reorderQueueWithContext works on a copy of the queue on Dispatchers.IO. Only while the scope is
 * still active does the result replace the queue, dismiss the dialog, send a queue_reordered
 * intent to the playback service and refresh the list and toolbar.
 */
package app.player.ui

import androidx.recyclerview.widget.RecyclerView
import async.CancellableScope
import app.player.queue.reorderQueueWithContext
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import net.gartanix.foldplay.R
import net.gartanix.foldplay.playback.nowplaying.NowPlayingActivity
import net.gartanix.foldplay.playback.service.PlaybackService

suspend fun queueReorderWithDialogCoroutine(activity: NowPlayingActivity, coroutineScope: CoroutineScope) {
    // Cancelling the dialog passes the coroutine scope, wrapped by CancellableScope.of, to
    // CancelHandler.
    val dialog = MaterialAlertDialogBuilder(activity)
            .setView(2131492922)
            .setOnCancelListener(CancelHandler(CancellableScope.of(coroutineScope), 0))
            .show()
    val queue = activity.queue.queue.toMutableList()
    val context = activity.applicationContext
    val position = activity.queue.currentIndex
    val newPosition = withContext(Dispatchers.IO) { reorderQueueWithContext(position, queue, context) }

    // If the scope is no longer active, the result is dropped: the queue stays as it was and no
    // broadcast or redraw happens.
    if (coroutineScope.isActive) {
        dialog.dismiss()
        activity.queue.setQueue(queue, newPosition)
        activity.localBroadcastManager.sendBroadcast(
                PlaybackService.createIntent(activity.applicationContext, "queue_reordered", false))

        activity.findViewById<RecyclerView>(R.id.recycler)?.adapter?.notifyDataSetChanged()
        activity.mediaControllerCallback?.onMetadataChanged(activity.currentMetadata)
    }
}
