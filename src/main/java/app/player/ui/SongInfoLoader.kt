package app.player.ui

import android.support.v4.media.MediaMetadataCompat
import android.view.View
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

/**
 * Load the song lyrics in the background and bind them into the fragment
 */
suspend fun LyricsFragment.SongInfoLoader(metadata: MediaMetadataCompat) {

    val lyrics = withContext(Dispatchers.IO, LyricsReader(this, metadata)) //load lyrics in the background
    if(!coroutineContext.isActive) return //skip the ui update once the coroutine is cancelled

    // binding!! requires the view to still exist once loading finishes.
    val binding = binding!!
    binding.progressBar.a()

    //update ui with values
    binding.lyricsText.run {
        // The text view is revealed only after its text is set.
        text = lyrics
        visibility = View.VISIBLE
    }
}
