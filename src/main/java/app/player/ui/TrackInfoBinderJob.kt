/*
 * Fills the song-info sheet in two stages: first the tag rows through fragment.TrackInfoBinder(),
 * then the stream rows. StreamInfo.read pulls the stream values with a MediaMetadataRetriever on
 * the IO dispatcher. Each value then reaches its view through show(), which hides the row when the
 * value is null.
 */
package app.player.ui

import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.TextView
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.gartanix.foldplay.R
import net.gartanix.foldplay.utils.formatDuration

/**
 * The song-info sheet's loading job, as the sheet launches it once its view exists: the tags through TrackInfoBinder(), then
 * the stream's values (length, type, sample rate, bit depth, cover size, ReplayGain). A row without a value is hidden.
 */
class TrackInfoBinder(private val fragment: MediaInfoFragment, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.TrackInfoBinder()
        val stream = withContext(Dispatchers.IO) { StreamInfo.read(fragment) }
        // The view may have gone while the IO read ran, so a null binding skips all view work.
        val binding = fragment.binding ?: return
        val info = fragment.technicalInfo
        // A length that is missing or not a whole number hides the row.
        show(binding.txtLength, binding.trLength, info?.length?.toLongOrNull()?.let { formatDuration(it) })
        show(binding.typeText, binding.trType, stream.type)
        show(binding.txtSamplerate, binding.trSamplerate, stream.sampleRate?.let { fragment.getString(R.string.song_info_sample_rate, it) })
        show(binding.txtBitdepth, binding.trBitdepth, stream.bitDepth?.let { fragment.getString(R.string.song_info_bit_depth, it) })
        show(binding.txtArtSize, binding.trArtSize, stream.artSize)
        // Example: with both gains set, the row shows two lines joined by a newline; with only the
        // album gain it shows one line; with neither, the list is empty and the row is hidden.
        val gain = listOfNotNull(info?.replayGainTrack?.let { fragment.getString(R.string.song_info_gain_track, it) },
            info?.replayGainAlbum?.let { fragment.getString(R.string.song_info_gain_album, it) })
        show(binding.replayGainText, binding.replayGainRow, if (gain.isEmpty()) null else gain.joinToString("\n"))
    }

    /**
     * Only hides on null; a non-null value sets the text and leaves the row's visibility as it
     * was.
     */
    private fun show(text: TextView, row: View, value: String?) {
        if (value == null) {
            row.visibility = View.GONE
        } else {
            text.text = value
        }
    }
}

/** The values MediaMetadataRetriever gives of the stream itself (sample rate and bit depth from Android 12 on). */
class StreamInfo(val type: String?, val sampleRate: String?, val bitDepth: String?, val artSize: String?) {
    companion object {
        fun read(fragment: MediaInfoFragment): StreamInfo {
            val retriever = MediaMetadataRetriever()
            try {
                retriever.setDataSource(fragment.W(), Uri.parse(fragment.filePath))
                // Below API 31 the sample rate and bit depth stay null, so their rows are hidden.
                val newer = Build.VERSION.SDK_INT >= 31
                val picture = retriever.embeddedPicture
                val artSize = picture?.let {
                    // A bounds-only decode reads the cover's size without building a bitmap. Bytes
                    // that don't decode leave outWidth at or below 0, which gives null. A 500 by
                    // 500 cover yields "500 × 500".
                    val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                    BitmapFactory.decodeByteArray(it, 0, it.size, bounds)
                    if (bounds.outWidth > 0) "${bounds.outWidth} × ${bounds.outHeight}" else null
                }
                return StreamInfo(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE),
                    if (newer) retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_SAMPLERATE) else null,
                    if (newer) retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITS_PER_SAMPLE) else null,
                    artSize)
            } catch (e: Exception) {
                // Any failure, such as an unreadable file, yields all nulls, which hides every
                // stream row.
                return StreamInfo(null, null, null, null)
            } finally {
                // A throw from release() here would replace the value returned above, so its
                // errors are swallowed.
                try {
                    retriever.release()
                } catch (ignored: Exception) {
                }
            }
        }
    }
}
