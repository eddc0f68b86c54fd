/*
 * Lists the files under the first pending URI on the IO dispatcher. While the scope is still
 * active, it either hands them to enqueueOrPlay or, if the list is empty, puts a snackbar message
 * into the activity's intent and finishes.
 */
package app.browser

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import net.gartanix.foldplay.navigation.FileOperationActivity

class OpenFirstItemCoroutine(private val activity: FileOperationActivity) : suspend (CoroutineScope) -> Unit {
    /** The form the callers use, with an unused trailing continuation. */
    constructor(activity: FileOperationActivity, continuation: Any?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) {
        // pendingUris must hold at least one entry; an empty list throws here.
        val uri = FileOperationActivity.pendingUris[0].uri
        val context = activity.applicationContext

        val resolved = withContext(Dispatchers.IO) {
            listFiles(activity, uri, context, scope)
        }

        // After cancellation, the activity is neither finished nor asked to play.
        if (scope.isActive) {
            if (resolved.isEmpty()) {
                activity.intent?.putExtra(
                    "snackbar_message",
                    activity.getString(2131820850)
                )
                activity.finishWithResult()
            } else {
                FileOperationActivity.enqueueOrPlay(activity, resolved)
            }
        }
    }
}
