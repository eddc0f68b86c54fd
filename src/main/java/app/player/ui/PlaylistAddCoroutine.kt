/*
 * Adds the whole current queue to the named playlist through playerHelper, then posts
 * NowPlayingRunnable with code 1 to the UI thread only if the scope is still active.
 */
package app.player.ui

import kotlinx.coroutines.CoroutineScope
import playlist.chooser.addToPlaylist
import kotlinx.coroutines.isActive
import net.gartanix.foldplay.playback.nowplaying.NowPlayingActivity

suspend fun playlistAddCoroutine(activity: NowPlayingActivity, playlistName: String, coroutineScope: CoroutineScope) {
    activity.playerHelper!!.addToPlaylist(playlistName, activity.queue.queue, false)
    if (coroutineScope.isActive) {
        activity.runOnUiThread(NowPlayingRunnable(activity, 1))
    }
}
