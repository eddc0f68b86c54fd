package app.search

import app.dispatch.DispatchRunnable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import app.media.MediaItem
import net.gartanix.foldplay.search.SearchActivity
import playlist.chooser.savePlaylist

class AddSearchResultToPlaylist(private val activity: SearchActivity, private val query: String,
                                private val item: MediaItem)
    : suspend (CoroutineScope) -> Unit {

    /** The form SearchActivity calls, with an unused trailing continuation. */
    constructor(activity: SearchActivity, query: String, item: MediaItem, continuation: Any?) : this(activity, query, item)

    override suspend fun invoke(scope: CoroutineScope) {
        // build a playlist named the query with only one item
        val playlistManager = activity.playlistManager
        playlistManager.savePlaylist(query, arrayListOf(item), true)
        // If the scope was cancelled during the save, the playlist stays saved but the UI dispatch
        // is skipped.
        if (scope.isActive) {
            activity.runOnUiThread(
                DispatchRunnable(activity, 17, query))
        }
    }
}
