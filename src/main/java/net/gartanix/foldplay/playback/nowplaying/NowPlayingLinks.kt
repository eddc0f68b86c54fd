package net.gartanix.foldplay.playback.nowplaying

import android.app.Activity
import android.graphics.Bitmap
import android.support.v4.media.MediaMetadataCompat
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.appcompat.app.ActionBar
import app.callbacks.ActionCallbackDispatcher
import app.player.ui.LyricsFragment
import app.player.ui.SongInfoLoader
import androidx.core.app.ActivityCompat
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KMutableProperty0

// The names NowPlayingActivity uses for helpers and for members of its pages and library classes.

/** A result from the settings screen: RESULT_OK means now-playing settings changed, so the activity is built again. */
fun dispatchResultOk(result: ActivityResult, settingsChanged: KMutableProperty0<Boolean>) {
    if (result.resultCode == Activity.RESULT_OK) {
        settingsChanged.set(true)
        ActivityCompat.recreate((settingsChanged as CallableReference).boundReceiver as Activity)
    }
}

/** The back key on the now-playing screen: back to the browser (ActionCallbackDispatcher kind 3). */
fun OnBackPressedCallback.finishOrToContinue(activity: NowPlayingActivity) {
    ActionCallbackDispatcher(3, activity).invoke(this)
}

/** Loads the lyrics of the song in the metadata into the lyrics page. */
suspend fun songInfoLoader(fragment: LyricsFragment, metadata: MediaMetadataCompat) = fragment.SongInfoLoader(metadata)

/** The cover art the session carries with the metadata. */
fun MediaMetadataCompat.c(): Bitmap? = getBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART)

/** With the status-bar margin layout the toolbar lies flat under the status bar (ActionBar.setElevation(0)). */
fun ActionBar.m0() = setElevation(0f)
