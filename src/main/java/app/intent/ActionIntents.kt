package app.intent

import android.content.Context
import androidx.fragment.app.FragmentManager
import net.gartanix.foldplay.playback.service.PlaybackService
import playlist.chooser.PlaylistUseCase
import java.io.Serializable

/** The playback service commands and the playlist chooser as the now-playing screen starts them (see app.util.ActionIntents). */
object ActionIntents {
    @JvmStatic
    @JvmOverloads
    fun sendAction(context: Context, action: String?, startIdleTimer: Boolean = false) =
        app.util.ActionIntents.sendAction(context, action, startIdleTimer)

    /** Sends [action] with [value] as its "value" extra. */
    @JvmStatic
    fun <T : Serializable> sendAction(context: Context, action: String?, value: T, startIdleTimer: Boolean) {
        PlaybackService.sendCommand(context, PlaybackService.createIntent(context, action, startIdleTimer).putExtra("value", value))
    }

    @JvmStatic
    @JvmOverloads
    fun showPlaylistChooser(fragmentManager: FragmentManager, useCase: PlaylistUseCase = PlaylistUseCase.ADD) =
        app.util.ActionIntents.showPlaylistChooser(fragmentManager, useCase)
}
