package playlist.chooser

import app.media.MediaItem
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The recent playlist ("net.gartanix.foldplay.playlist.RecentPlaylist" in the playlists prefs), kept by the
 * playback service: [recent] is read once from its file (only songs whose files still exist) and then
 * updated in memory by [recentPlaylistUpdate], one update at a time on [dispatcher].
 */
class RecentPlaylist(@JvmField val manager: PlaylistManager) {
    @JvmField
    val dispatcher: CoroutineDispatcher = Dispatchers.IO.limitedParallelism(1)

    @JvmField
    val scope: CoroutineScope = CoroutineScope(SupervisorJob())

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val recent: Lazy<MutableList<MediaItem>> =
        lazy { manager.loadPlaylist("net.gartanix.foldplay.playlist.RecentPlaylist", true) as MutableList<MediaItem> }
}

/** Puts [item] at the front of the recent playlist and saves it: the suspending block PlaybackCommand launches. */
class AddRecentTask(
    private val state: RecentPlaylist,
    private val item: MediaItem,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = recentPlaylistUpdate(state, item)
}
