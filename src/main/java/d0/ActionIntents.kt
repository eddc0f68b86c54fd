package d0

import android.content.Context
import android.content.Intent
import android.os.Handler
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import app.media.ItemType
import net.gartanix.foldplay.playback.service.PlaybackService
import playlist.chooser.PlaylistDialogFragment
import playlist.chooser.PlaylistUseCase
import java.io.File
import java.util.Locale

/**
 * The playback service's commands as the screens send them (PlaybackService's companion does the work), the
 * playlist chooser, and the kind of a file as the browser lists it. The instance form only marks class
 * initialisation.
 */
class ActionIntents(@JvmField val kind: Int) {
    companion object {
        /** The service's main-looper Handler (recents and auto-save run on it). */
        @JvmStatic
        fun handler(): Handler = PlaybackService.value as Handler

        /** The service Intent for [action]; [startIdleTimer] also (re)starts the idle timer. */
        @JvmStatic
        fun create(context: Context, action: String?, startIdleTimer: Boolean): Intent =
            PlaybackService.createIntent(context, action, startIdleTimer)

        /** Starts the service with [action] (see DispatchRunnable kind 16). */
        @JvmStatic
        @JvmOverloads
        fun sendAction(context: Context, action: String?, startIdleTimer: Boolean = false) =
            PlaybackService.sendCommand(context, action, startIdleTimer)

        /** [sendAction] with Kotlin's defaults mask: bit 2, no action (only the idle timer extra counts); bit 4, startIdleTimer false. */
        @JvmStatic
        fun sendDefaultAction(context: Context, action: String?, startIdleTimer: Boolean, mask: Int) =
            sendAction(context, if (mask and 2 != 0) null else action, mask and 4 == 0 && startIdleTimer)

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
