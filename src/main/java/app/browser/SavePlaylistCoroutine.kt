/*
 * Saves the activity's selected items as a playlist through playlistManager on the caller's
 * dispatcher. While the scope is still active, it then stores the playlist name and a count-based
 * snackbar message in the activity's intent and finishes with that result.
 */
package app.browser

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import net.gartanix.foldplay.navigation.FileOperationActivity
import playlist.chooser.savePlaylist

class SavePlaylistCoroutine(
    private val activity: FileOperationActivity,
    private val playlistName: String
) : suspend (CoroutineScope) -> Unit {
    /** The form FileOperationActivity calls, with an unused trailing continuation. */
    constructor(activity: FileOperationActivity, playlistName: String, continuation: Any?) : this(activity, playlistName)

    override suspend fun invoke(scope: CoroutineScope) {
        val mode = activity.playlistManager
        val items = activity.selectedItems
        // There is no switch to the IO dispatcher here, so the save runs wherever this block was
        // launched.
        mode.savePlaylist(playlistName, items, true)

        if (scope.isActive) {
            activity.intent?.putExtra("playlist_name", playlistName)
            activity.intent?.putExtra(
                "snackbar_message",
                activity.resources.getQuantityString(
                    2131755010,
                    activity.selectedItems.size,
                    activity.selectedItems.size,
                    playlistName
                )
            )
            activity.finishWithResult()
        }
    }
}
