/*
 * Saves the open activity's adapter items under a playlist name, then, unless the coroutine was
 * cancelled, posts a UiDispatchRunnable with code 21 to the UI thread. A class form wraps this as
 * a suspending scope lambda.
 */
package playlist

import app.dispatch.UiDispatchRunnable
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import net.gartanix.foldplay.navigation.playlist.PlaylistOpenActivity
import playlist.chooser.savePlaylist

suspend fun PlaylistOpenActivity.PlaylistAppender(dstPlaylistName: String) {
    playlistManager.savePlaylist(dstPlaylistName, adapter.items, false)
    // Skips the UI callback if the coroutine was cancelled during the save.
    if(!coroutineContext.isActive) return
    this.runOnUiThread(UiDispatchRunnable(21, this))
}

/** Saving the opened playlist under an app playlist name, as PlaylistOpenActivity launches it. */
class PlaylistAppender(
    private val activity: PlaylistOpenActivity,
    private val name: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Both the scope and the continuation are ignored, and the name given at construction is used.
     */
    override suspend fun invoke(scope: CoroutineScope) = activity.PlaylistAppender(name)
}
