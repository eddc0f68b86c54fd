package playlist.chooser

import databinding.ActivityPlaylistBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.gartanix.foldplay.playlist.PlaylistActivity

suspend fun playlistRefresher(activity: PlaylistActivity) {
    // All items finish on the IO dispatcher before the adapter is told the data changed.
    withContext(Dispatchers.IO) { activity.items.forEach { it.enumerate(-1) } }
    activity.modified = true
    (activity.binding as ActivityPlaylistBinding).recyclerView.adapter?.notifyDataSetChanged()
}
