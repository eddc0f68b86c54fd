package playlist

import android.net.Uri
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import net.gartanix.foldplay.navigation.playlist.PlaylistOpenActivity

/**
 * PlaylistOpenActivity's name for [PlaylistUriCheck]: true when the playlist has a relative entry, which needs
 * the storage permission to be read.
 */
class WritePermissionCheck(
    private val activity: PlaylistOpenActivity,
    private val uri: Uri,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean =
        PlaylistUriCheck(activity, uri, null).invokeSuspend(Unit) as Boolean
}
