package app.player.ui

import android.graphics.Bitmap
import android.net.Uri
import app.compat.CompatUtils
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import org.jaudiotagger.audio.AudioFileIO
import org.jaudiotagger.tag.FieldKey

/**
 * Reads the song-info sheet's values for its binder, in the background: the tags and the cover through TrackMetadataLoader
 * (MediaMetadataRetriever), the file size, and label, copyright, comment and lyrics from the tag of a local file
 * (jaudiotagger). A value that is not there stays null.
 */
class TrackInfoLoader(
    private val fragment: MediaInfoFragment,
    private val title: Ref.ObjectRef<String?>, private val artist: Ref.ObjectRef<String?>, private val album: Ref.ObjectRef<String?>,
    private val bitrate: Ref.ObjectRef<String?>, private val size: Ref.ObjectRef<String?>, private val genre: Ref.ObjectRef<String?>,
    private val year: Ref.ObjectRef<String?>, private val trackNumber: Ref.ObjectRef<String?>, private val disc: Ref.ObjectRef<String?>,
    private val composer: Ref.ObjectRef<String?>, private val publisher: Ref.ObjectRef<String?>,
    private val copyright: Ref.ObjectRef<String?>, private val artwork: Ref.ObjectRef<Bitmap?>, private val comment: Ref.ObjectRef<String?>,
    private val lyrics: Ref.ObjectRef<String?>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val holders = Array(15) { Ref.ObjectRef<Any?>() }
        val loader = TrackMetadataLoader(fragment, holders[0], holders[1], holders[2], holders[3], holders[4], holders[5], holders[6],
            holders[7], holders[8], holders[9], holders[10], holders[11], holders[12], holders[13], holders[14], null)
        loader.track = c3.t_2.of(scope)
        loader.l(Unit)
        title.element = holders[0].element as String?
        artist.element = holders[1].element as String?
        album.element = holders[2].element as String?
        bitrate.element = holders[3].element as String?
        genre.element = holders[5].element as String?
        composer.element = holders[6].element as String?
        disc.element = holders[8].element as String?
        trackNumber.element = holders[9].element as String?
        year.element = holders[11].element as String?
        artwork.element = holders[12].element as Bitmap?
        fragment.technicalInfo = TechnicalInfo(holders[4].element as String?, holders[13].element as String?, holders[14].element as String?)
        val path = fragment.filePath?.let { CompatUtils.getPathFromUri(fragment.W(), Uri.parse(it)) } ?: return
        val file = File(path)
        if (!file.isFile) return
        size.element = file.length().toString()
        try {
            val tag = AudioFileIO.read(file).tag ?: return
            publisher.element = tag.getFirst(FieldKey.RECORD_LABEL).ifBlank { null }
            copyright.element = tag.getFirst(FieldKey.COPYRIGHT).ifBlank { null }
            comment.element = tag.getFirst(FieldKey.COMMENT).ifBlank { null }
            lyrics.element = tag.getFirst(FieldKey.LYRICS).ifBlank { null }
        } catch (ignored: Exception) {
            // no readable tag: these rows stay hidden
        }
    }
}

/** What the song-info sheet shows besides the tags: length and ReplayGain (read with the tags), type, sample rate, bit depth. */
class TechnicalInfo(val length: String?, val replayGainTrack: String?, val replayGainAlbum: String?)
