/*
 * Turns a chosen storage volume into a system request for a document tree, and reads the granted
 * tree uri back from the activity result.
 */
package contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.storage.StorageVolume
import androidx.activity.result.contract.ActivityResultContract

/** Asks the system for access to a storage volume and returns the granted tree, or null. */
class OpenVolumeContract : ActivityResultContract<StorageVolume, Uri?>() {
    /**
     * From API 29, the volume builds a tree-picker intent that already points at its own root.
     */
    override fun createIntent(context: Context, input: StorageVolume): Intent =
        if (Build.VERSION.SDK_INT >= 29) {
            input.createOpenDocumentTreeIntent()
        } else {
            // Below API 29, the deprecated per-volume access intent is used. When the volume gives
            // none, a plain tree picker is opened instead.
            @Suppress("DEPRECATION")
            input.createAccessIntent(null) ?: Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)
        }

    /**
     * Any result other than RESULT_OK, such as a cancel, gives null, and so does an OK result that
     * carries no data.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Uri? =
        if (resultCode == Activity.RESULT_OK) intent?.data else null
}
