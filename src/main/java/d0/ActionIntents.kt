package d0

import android.content.Context
import android.os.Handler
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import app.dispatch.DispatchRunnable
import app.media.ItemType
import net.gartanix.foldplay.playback.service.PlaybackService
import playlist.chooser.PlaylistDialogFragment
import playlist.chooser.PlaylistUseCase
import java.io.File
import java.util.Locale

/**
 * The playback service's commands as the screens send them (PlaybackService.createIntent makes the Intent), the
 * playlist chooser, and the kind of a file as the browser lists it. The instance form only marks class
 * initialisation.
 */
class ActionIntents(@JvmField val kind: Int) {
    companion object {
        /** The service's main-looper Handler (recents and auto-save run on it). */
        @JvmStatic
        fun handler(): Handler = PlaybackService.value as Handler

        /** Starts the service with [action] (see DispatchRunnable kind 16). */
        @JvmStatic
        @JvmOverloads
        fun sendAction(context: Context, action: String?, startIdleTimer: Boolean = false) =
            DispatchRunnable(context, 16, PlaybackService.createIntent(context, action, startIdleTimer)).run()

        /** Shows the playlist chooser for [useCase]; the choice comes back to the host's PlaylistSelectionListener. */
        @JvmStatic
        @JvmOverloads
        fun showPlaylistChooser(fragmentManager: FragmentManager, useCase: PlaylistUseCase = PlaylistUseCase.ADD) {
            val dialog = PlaylistDialogFragment()
            dialog.setArguments(bundleOf("use_case" to useCase.ordinal)) // the method: a BaseDialogFragment also has a field of that name
            dialog.show(fragmentManager, "PlaylistSelectDialog")
        }

        /** A folder, a playlist file (.m3u, .m3u8) or a song. */
        @JvmStatic
        fun itemTypeOf(file: File): ItemType {
            if (file.isDirectory) {
                return ItemType.FOLDER
            }
            val name = file.name.lowercase(Locale.ROOT)
            return if (name.endsWith(".m3u") || name.endsWith(".m3u8")) ItemType.PLAYLIST else ItemType.SONG
        }
    }
}
