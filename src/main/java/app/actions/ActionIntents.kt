package app.actions

import android.content.Context
import androidx.fragment.app.FragmentManager
import playlist.chooser.PlaylistUseCase

/** The playback service commands and the playlist chooser as the playlist screen starts them (see app.util.ActionIntents). */
object ActionIntents {
    @JvmStatic
    @JvmOverloads
    fun sendAction(context: Context, action: String?, startIdleTimer: Boolean = false) =
        app.util.ActionIntents.sendAction(context, action, startIdleTimer)

    @JvmStatic
    fun choosePlaylist(fragmentManager: FragmentManager, useCase: PlaylistUseCase) =
        app.util.ActionIntents.showPlaylistChooser(fragmentManager, useCase)
}
