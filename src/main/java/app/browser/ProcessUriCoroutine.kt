/*
 * Runs processUri with the target URI, playlist name and files on the IO dispatcher, and then
 * finishes the activity with its result.
 */
package app.browser

import android.net.Uri
import app.media.MediaItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import net.gartanix.foldplay.navigation.FileOperationActivity

class ProcessUriCoroutine(
    private val uri: Uri,
    private val playlistName: String,
    private val files: List<MediaItem>,
    private val activity: FileOperationActivity
) : suspend (CoroutineScope) -> Unit {
    /** The form FileOperationActivity calls, with the unused continuation first. */
    constructor(continuation: Any?, uri: Uri, playlistName: String, files: List<MediaItem>, activity: FileOperationActivity) :
        this(uri, playlistName, files, activity)

    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) {
            processUri(uri, playlistName, files, activity)
        }

        // The activity is finished only while the scope's job is still active; a cancelled run
        // leaves it open.
        if (scope.isActive) {
            activity.finishWithResult()
        }
    }
}
