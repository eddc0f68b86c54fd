package playlist

import app.dispatch.UiDispatchRunnable
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.isActive
import net.gartanix.foldplay.navigation.playlist.PlaylistOpenActivity

suspend fun PlaylistOpenActivity.PlaylistAppender(dstPlaylistName: String) {
    playlistManager.savePlaylist(dstPlaylistName, adapter.items, false)
    // Skip the UI dispatch when the coroutine was cancelled during the save.
    if(!coroutineContext.isActive) return
    this.runOnUiThread(UiDispatchRunnable(21, this))
}
