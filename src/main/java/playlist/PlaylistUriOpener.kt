package playlist

import android.net.Uri
import net.gartanix.foldplay.navigation.playlist.PlaylistOpenActivity

/**
 * Opening a playlist URI starts with the storage permission check.
 */
suspend fun PlaylistOpenActivity.PlaylistUriOpener(uri: Uri) {
    checkStoragePermission(uri)
}
