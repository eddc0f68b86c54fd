package playlists

import android.content.DialogInterface
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import net.gartanix.foldplay.playlist.PlaylistActivity
import playlist.chooser.savePlaylistEdits

/**
 * PlaylistActivity's dialog buttons. Kind 0: leave without saving the edits. Kind 1: save the edits (renaming
 * first when the title changed), then leave. Kind 2: delete the playlist (its file and its name) and leave.
 */
class DialogClickListener(private val activity: PlaylistActivity, private val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (kind) {
            0 -> {
                activity.modified = false
                activity.onBackPressed()
            }
            1 -> activity.lifecycleScope.launch { savePlaylistEdits(activity) }
            else -> {
                val manager = activity.playlistManager
                val name = activity.playlistId ?: return
                manager.getPlaylistFile(name)?.delete()
                manager.prefs.edit().remove(name).apply()
                activity.finish()
            }
        }
    }
}
