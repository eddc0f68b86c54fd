package app.util

import android.content.Context
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import net.gartanix.foldplay.playback.service.PlaybackService
import playlist.chooser.PlaylistDialogFragment
import playlist.chooser.PlaylistUseCase

/**
 * The playback service commands and the playlist chooser as the screens start them: [sendAction] starts
 * PlaybackService with an action (see DispatchRunnable kind 13); [startIdleTimer] also (re)starts the idle timer.
 */
object ActionIntents {
    @JvmStatic
    @JvmOverloads
    fun sendAction(context: Context, action: String?, startIdleTimer: Boolean = false) =
        PlaybackService.sendCommand(context, action, startIdleTimer)

    /** Shows the playlist chooser for [useCase]; the choice comes back to the host's PlaylistSelectionListener. */
    @JvmStatic
    @JvmOverloads
    fun showPlaylistChooser(fragmentManager: FragmentManager, useCase: PlaylistUseCase = PlaylistUseCase.ADD) {
        val dialog = PlaylistDialogFragment()
        dialog.setArguments(bundleOf("use_case" to useCase.ordinal)) // the method: a BaseDialogFragment also has a field of that name
        dialog.show(fragmentManager, "PlaylistSelectDialog")
    }
}
