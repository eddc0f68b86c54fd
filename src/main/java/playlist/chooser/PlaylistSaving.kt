@file:JvmName("PlaylistSaving")

package playlist.chooser

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The suspending form of PlaylistManager.savePlaylist(name, list, append, continuation) for Kotlin callers:
 * PlaylistWriter writes the file on the IO dispatcher (new, appended or overwritten) and then records
 * name -> file in the "playlists" prefs.
 */
suspend fun PlaylistManager.savePlaylist(name: String, items: List<*>, append: Boolean) {
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> savePlaylist(name, items, append, J2.d_2.of(continuation)) }
}

/** The name NowPlaying's playlistAddCoroutine calls savePlaylist by. */
suspend fun PlaylistManager.addToPlaylist(name: String, items: List<*>, append: Boolean) = savePlaylist(name, items, append)
