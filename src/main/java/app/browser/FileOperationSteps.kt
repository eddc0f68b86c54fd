package app.browser

import android.content.Context
import android.net.Uri
import app.media.MediaItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import net.gartanix.foldplay.navigation.FileOperationActivity

/*
 * The steps the file-operation coroutines run on their IO dispatcher. Their bodies are the Java suspend lambdas
 * (ResolveItemsContinuation, ListFilesContinuation, DeleteFilesContinuation, DeleteMediaEntriesTask): each is started
 * here with the current scope and runs to its end without suspending, so its return value is the step's result.
 */

/** Expands the items into the playable songs (folders by their contents). */
@Suppress("UNCHECKED_CAST")
suspend fun resolveItems(items: List<MediaItem>, activity: FileOperationActivity): MutableList<MediaItem> = coroutineScope {
    ResolveItemsContinuation(null, items, activity).i(c3.t_2.of(this), null) as MutableList<MediaItem>
}

/** Lists the playable files directly in the folder at uri. */
@Suppress("UNCHECKED_CAST", "RedundantSuspendModifier")
suspend fun listFiles(activity: FileOperationActivity, uri: Uri, context: Context, scope: CoroutineScope): MutableList<MediaItem> {
    val listScope = c3.t_2.of(scope)
    return ListFilesContinuation(activity, uri, context, listScope, null).i(listScope, null) as MutableList<MediaItem>
}

/** Deletes the items: file URIs with everything under them, other URIs as documents. */
suspend fun deleteMediaEntries(items: List<MediaItem>, activity: FileOperationActivity) {
    coroutineScope {
        DeleteFilesContinuation(null, items, activity).i(c3.t_2.of(this), null)
    }
}

/** Deletes the file items through the granted document tree of the volume named volumeId. */
suspend fun processUri(treeUri: Uri, volumeId: String, items: List<MediaItem>, activity: FileOperationActivity) {
    coroutineScope {
        DeleteMediaEntriesTask(null, treeUri, volumeId, items, activity).i(c3.t_2.of(this), null)
    }
}
