/*
 * Asks the user to confirm deleting the given media files. The items are first resolved on the IO
 * dispatcher. Each resolved path is then looked up in the external MediaStore audio table on the
 * caller's dispatcher to collect content URIs by id. If no URI is found, or the scope was
 * cancelled, the activity rescans storage instead. Otherwise a system delete request goes to the
 * activity's deleteRequestLauncher.
 */
package app.browser

import android.content.ContentUris
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.IntentSenderRequest
import app.media.MediaItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import net.gartanix.foldplay.navigation.FileOperationActivity

class DeleteMediaCoroutine(
    private val files: List<MediaItem>,
    private val activity: FileOperationActivity
) : suspend (CoroutineScope) -> Unit {
    /** The form FileOperationActivity calls, with the unused continuation first. */
    constructor(continuation: Any?, files: List<MediaItem>, activity: FileOperationActivity) : this(files, activity)

    override suspend fun invoke(scope: CoroutineScope) {
        val resolvedItems = withContext(Dispatchers.IO) {
            resolveItems(files, activity)
        }

        // When the scope is no longer active, the list is empty, so the code below falls through
        // to scanStorage rather than stopping.
        val idUris = if (scope.isActive) {
            val uris = ArrayList<Uri>(resolvedItems.size)
            val audioUri = MediaStore.Audio.Media.getContentUri("external")
            val projection = arrayOf("_id", "_data")

            // Map each file path to its MediaStore audio entry
            for (item in resolvedItems) {
                // An item whose URI has no path cannot be matched and is skipped.
                val path = item.uri.path ?: continue

                try {
                    val cursor = activity.applicationContext.contentResolver.query(
                        audioUri,
                        projection,
                        "_data LIKE ?",
                        arrayOf(path),
                        null
                    )

                    // use closes the cursor even when a column lookup throws; a null cursor adds
                    // nothing for this item.
                    cursor?.use {
                        // Only the first row whose path is the very path is used: a wildcard
                        // may also match other files.
                        while (it.moveToNext()) {
                            if (it.getString(it.getColumnIndexOrThrow("_data")) != path) continue
                            val colIndex = it.getColumnIndexOrThrow("_id")
                            val id = it.getLong(colIndex)
                            // For example, an _id of 42 yields the external audio content URI with
                            // /42 appended.
                            uris.add(ContentUris.withAppendedId(audioUri, id))
                            break
                        }
                    }
                } catch (e: Exception) {
                    // skip this item
                }
            }

            uris
        } else {
            emptyList<Uri>()
        }

        if (idUris.isEmpty()) {
            activity.scanStorage()
        } else {
            val cr = activity.contentResolver
            // createDeleteRequest returns a PendingIntent that lets the user confirm deleting
            // every URI in idUris at once.
            val intent = android.provider.MediaStore.createDeleteRequest(cr, idUris)
            val sender = intent.intentSender
            val request = IntentSenderRequest.Builder(sender).build()
            activity.deleteRequestLauncher.launch(request)
        }
    }
}
