/*
 * Passes every pending entry, including file-scheme ones, to deleteMediaEntries on the IO
 * dispatcher, and then finishes the activity with its result only while the scope is still active.
 */
package app.browser

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import net.gartanix.foldplay.navigation.FileOperationActivity

class ReloadFilesCoroutine(private val activity: FileOperationActivity) : suspend (CoroutineScope) -> Unit {
    /** The form the callers use, with an unused trailing continuation. */
    constructor(activity: FileOperationActivity, continuation: Any?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) {
        val uris = FileOperationActivity.pendingUris
        withContext(Dispatchers.IO) {
            deleteMediaEntries(uris, activity)
        }

        if (scope.isActive) {
            activity.finishWithResult()
        }
    }
}
