/*
 * Suspending extension that opens a playlist from a URI on PlaylistOpenActivity, plus a class
 * wrapping that call as a suspending CoroutineScope lambda.
 */
package playlist

import android.net.Uri
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import net.gartanix.foldplay.navigation.playlist.PlaylistOpenActivity

suspend fun PlaylistOpenActivity.PlaylistUriOpener(uri: Uri) {
    openPlaylist(uri)
}

/** Opening a playlist URI, as PlaylistOpenActivity launches it. */
class PlaylistUriOpener(
    private val activity: PlaylistOpenActivity,
    private val uri: Uri,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is ignored, and the URI given at construction is opened.
     */
    override suspend fun invoke(scope: CoroutineScope) = activity.PlaylistUriOpener(uri)
}
