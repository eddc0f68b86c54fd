/*
 * Moves an item to the front of the recent list, drops its older copies, trims the list and saves
 * it. Any exception is swallowed.
 */
package playlist.chooser

import kotlin.math.max
import app.media.MediaItem

suspend fun recentPlaylistUpdate(state: RecentPlaylist, item: MediaItem) {
    val recent = state.recent
    try {
        val existing = recent.value
        existing.removeAll { it == item }
        // This keeps the first 101 entries: with 120 entries, indices 101 to 119 are cleared, and
        // the add makes 102.
        existing.subList(existing.size - max(0, existing.size - 101), existing.size).clear()
        existing.add(0, item)
        state.manager.savePlaylist("net.gartanix.foldplay.playlist.RecentPlaylist", existing, false)
    } catch (_: Exception) {}
}
