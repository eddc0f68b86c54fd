/*
 * Shuffles the activity's items in place on the IO dispatcher, then marks the playlist as modified
 * and redraws the whole list. The class wraps this as the suspend lambda the activity launches.
 */
package playlist.chooser

import databinding.ActivityPlaylistBinding
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.gartanix.foldplay.playlist.PlaylistActivity

suspend fun playlistRefresher(activity: PlaylistActivity) {
    withContext(Dispatchers.IO) { activity.items.shuffle() }
    activity.modified = true
    (activity.binding as ActivityPlaylistBinding).recyclerView.adapter?.notifyDataSetChanged()
}

/** The shuffle menu item's block, as PlaylistActivity launches it. */
class PlaylistRefresher(private val activity: PlaylistActivity, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = playlistRefresher(activity)
}
