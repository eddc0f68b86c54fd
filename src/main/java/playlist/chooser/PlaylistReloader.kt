package playlist.chooser

import databinding.ActivityPlaylistBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.gartanix.foldplay.playlist.PlaylistActivity

suspend fun playlistReloader(activity: PlaylistActivity) {
    // All items finish on the IO dispatcher before the adapter is told the data changed.
    withContext(Dispatchers.IO) { activity.items.forEach { it.trackIndexOf(-1) } }
    activity.modified = true
    (activity.binding as ActivityPlaylistBinding).recyclerView.adapter?.notifyDataSetChanged()
}
