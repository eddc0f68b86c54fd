/*
 * Resolves all pending entries on the IO dispatcher. While the scope is still active, it either
 * hands the results to enqueueOrPlay or, when nothing resolves, stores a snackbar message in the
 * activity's intent and finishes.
 */
package app.browser

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import net.gartanix.foldplay.navigation.FileOperationActivity

class ShowOpenResultCoroutine(private val activity: FileOperationActivity) : suspend (CoroutineScope) -> Unit {
    /** The form the callers use, with an unused trailing continuation. */
    constructor(activity: FileOperationActivity, continuation: Any?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) {
        val uris = FileOperationActivity.pendingUris
        val resolved = withContext(Dispatchers.IO) {
            resolveItems(uris, activity)
        }

        if (scope.isActive) {
            // An empty result ends the activity with a message instead of starting playback with
            // nothing.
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
