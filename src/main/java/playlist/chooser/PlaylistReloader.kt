/*
 * Processes the activity's own items list in place with TrackIndexOf's l on the IO dispatcher,
 * then marks the playlist as modified and redraws the whole list. It makes no copy and does no
 * cancellation check.
 */
package playlist.chooser

import databinding.ActivityPlaylistBinding
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.gartanix.foldplay.playlist.PlaylistActivity

suspend fun playlistReloader(activity: PlaylistActivity) {
    withContext(Dispatchers.IO) { TrackIndexOf(-1, activity.items, null).l(Unit) }
    activity.modified = true
    (activity.binding as ActivityPlaylistBinding).recyclerView.adapter?.notifyDataSetChanged()
}

/** The sort-by-name menu item's block, as PlaylistActivity launches it. */
class PlaylistReloader(private val activity: PlaylistActivity, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = playlistReloader(activity)
}
