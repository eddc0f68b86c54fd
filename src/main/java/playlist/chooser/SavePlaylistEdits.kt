/*
 * Saves the edited playlist and then reloads the activity's items on the UI thread if the scope is
 * still active.
 */
package playlist.chooser

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import net.gartanix.foldplay.playlist.PlaylistActivity

suspend fun CoroutineScope.savePlaylistEdits(activity: PlaylistActivity) {
    // The rename comes before the save so that the save writes under the new title.
    if (activity.playlistTitle != activity.playlistId) {
        activity.playlistManager.renamePlaylist(activity.playlistId!!, activity.playlistTitle)
    }
    activity.playlistManager.savePlaylist(activity.playlistTitle, activity.items, false)
    if (isActive) activity.runOnUiThread { activity.obtainMediaItems() }
}
