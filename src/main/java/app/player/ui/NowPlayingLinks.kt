package app.player.ui

import android.support.v4.media.MediaMetadataCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.ContentLoadingProgressBar
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import net.gartanix.foldplay.playback.nowplaying.NowPlayingActivity

// The names the now-playing page code uses for members of the activity, the queue and library classes.

/** ContentLoadingProgressBar.hide under its short name. */
fun ContentLoadingProgressBar.a() = hide()

/** The constraint fields of ConstraintLayout.LayoutParams under their short names. */
var ConstraintLayout.LayoutParams.i: Int
    get() = topToTop
    set(value) { topToTop = value }
var ConstraintLayout.LayoutParams.l: Int
    get() = bottomToBottom
    set(value) { bottomToBottom = value }
var ConstraintLayout.LayoutParams.s: Int
    get() = startToEnd
    set(value) { startToEnd = value }
var ConstraintLayout.LayoutParams.t: Int
    get() = startToStart
    set(value) { startToStart = value }
var ConstraintLayout.LayoutParams.v: Int
    get() = endToEnd
    set(value) { endToEnd = value }

/** The lyrics loader as a block for withContext: LoadLyricsSuspend's body, run where the caller's context says. */
fun LyricsReader(fragment: LyricsFragment, metadata: MediaMetadataCompat): suspend CoroutineScope.() -> String =
    { LoadLyricsSuspend(fragment, metadata, null).invokeSuspend(Unit) as String }

/** The sort-by-tags job as NowPlayingActivity starts it: its own scope, which the progress dialog's cancel ends. */
suspend fun queueReorderWithDialogCoroutine(activity: NowPlayingActivity) =
    coroutineScope { queueReorderWithDialogCoroutine(activity, this) }

/** The save-queue-as-playlist job as NowPlayingActivity starts it with the chosen name. */
suspend fun playlistAddCoroutine(activity: NowPlayingActivity, playlistName: String?) =
    coroutineScope { playlistAddCoroutine(activity, playlistName!!, this) }

/** The shuffle-queue job as a block (the "shuffle_queue" broadcast launches it). */
class QueueRefreshCoroutine(private val activity: NowPlayingActivity, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = queueRefreshCoroutine(activity)
}

/** BottomSheetBehavior.setState under its short name. */
fun BottomSheetBehavior<*>.I(state: Int) {
    this.state = state
}
