/*
 * Shows a loading dialog while a copy of the activity's items is processed on the IO dispatcher by
 * ContextTrackIndexOf's l, then swaps the copy in and refreshes the list. Cancelling the dialog
 * cancels the scope, so the result is dropped. The class adapts this to the suspend lambda the
 * activity launches and ignores completion.
 */
package playlist.chooser

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import databinding.ActivityPlaylistBinding
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import net.gartanix.foldplay.R
import net.gartanix.foldplay.playlist.PlaylistActivity

suspend fun CoroutineScope.playlistLoadWithDialog(activity: PlaylistActivity) {
    val builder = MaterialAlertDialogBuilder(activity)
    builder.setView(R.layout.playlist_loading_dialog)
    builder.setOnCancelListener { cancel() }
    val dialog = builder.show()
    // Working on a copy leaves activity.items unchanged if the job is cancelled partway.
    val items = activity.items.toMutableList()
    val context = activity.applicationContext
    withContext(Dispatchers.IO) { ContextTrackIndexOf(-1, items, context, null).l(Unit) }
    // After a cancel, the dialog is already gone and the old list stays in place.
    if (isActive) {
        dialog.dismiss()
        activity.items = items
        activity.modified = true
        (activity.binding as ActivityPlaylistBinding).recyclerView.adapter?.notifyDataSetChanged()
    }
}

/** The sort-by-tags menu item's block, as PlaylistActivity launches it. */
class PlaylistLoadWithDialog(private val activity: PlaylistActivity, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.playlistLoadWithDialog(activity)
}
