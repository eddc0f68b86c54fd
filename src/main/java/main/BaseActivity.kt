package main

import android.view.LayoutInflater
import androidx.activity.result.ActivityResultLauncher
import app.browser.FileLoadParams
import app.browser.QueueResult
import app.media.PlaybackQueue
import playlist.chooser.PlaylistManager

/**
 * MainActivity's base: the selection screen with its binding typed as B, the file operation
 * launcher under the name MainActivity uses, and the select-all and result hooks it overrides.
 */
abstract class BaseActivity<B>(inflate: (LayoutInflater) -> B) :
    BindingActivity<B>(S2.l_2<Any?, Any?> { inflate(it as LayoutInflater) }) {

    abstract val selectionEnabled: Boolean

    @Suppress("UNCHECKED_CAST")
    val actionLauncher: ActivityResultLauncher<FileLoadParams>
        get() = getFileOperationLauncher() as ActivityResultLauncher<FileLoadParams>

    val playlistManager: PlaylistManager
        get() = selectionSource

    val playbackQueue: PlaybackQueue
        get() = getQueue()

    abstract fun selectAll()

    abstract fun onActionResult(result: QueueResult?)

    override fun onItemAction() = selectAll()

    override fun onQueueResult(result: QueueResult?) = onActionResult(result)
}
