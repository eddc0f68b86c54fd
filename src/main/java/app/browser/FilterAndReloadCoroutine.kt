/*
 * Drops pending entries whose URI scheme is file, passes the rest to deleteMediaEntries on the IO
 * dispatcher, and then finishes the activity with its result while the scope is still active.
 */
package app.browser

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import net.gartanix.foldplay.navigation.FileOperationActivity

class FilterAndReloadCoroutine(private val activity: FileOperationActivity) : suspend (CoroutineScope) -> Unit {
    /** The form the callers use, with an unused trailing continuation. */
    constructor(activity: FileOperationActivity, continuation: Any?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) {
        // A URI with no scheme is kept, because a null scheme is not equal to file.
        val filtered = FileOperationActivity.pendingUris.filter {
            it.uri.scheme != "file"
        }
        withContext(Dispatchers.IO) {
            deleteMediaEntries(filtered, activity)
        }
        if (scope.isActive) {
            activity.finishWithResult()
        }
    }
}
