/*
 * Extension properties give the song-info sheet's views on a MediaInfoBinding the names the
 * loading code uses, so that code never touches the generated field names. Most of them simply
 * return a binding field. The rest go through text() and row(), which search the root view again
 * on every read, with no caching. These lookups throw a NullPointerException through !! if the
 * inflated layout lacks the id. The row properties are what the loader hides when a value is
 * missing, and the text properties are what it fills.
 */
package app.player.ui

import android.view.View
import android.widget.TextView
import androidx.core.widget.ContentLoadingProgressBar
import databinding.MediaInfoBinding
import net.gartanix.foldplay.R

// The song-info sheet's views under the names its binder (TrackInfoBinder.kt) uses. The rows the layout check in
// MediaInfoFragment does not list (size, composer, publisher, copyright, comment, lyrics, type, ReplayGain) are found by id.

private fun MediaInfoBinding.text(id: Int): TextView = rootView.findViewById<TextView>(id)!!
/**
 * Same lookup as text(), but typed as a plain View, since showing or hiding a row needs nothing
 * more.
 */
private fun MediaInfoBinding.row(id: Int): View = rootView.findViewById<View>(id)!!

val MediaInfoBinding.loadingIndicator: ContentLoadingProgressBar get() = loading
val MediaInfoBinding.contentGroup: View get() = scrollInfo
val MediaInfoBinding.artworkImage get() = thumb
val MediaInfoBinding.titleText: TextView get() = txtTitle
val MediaInfoBinding.artistText: TextView get() = trArtist
val MediaInfoBinding.albumText: TextView get() = txtAlbum
val MediaInfoBinding.pathText: TextView get() = txtSource
val MediaInfoBinding.bitrateText: TextView get() = txtBitrate
val MediaInfoBinding.bitrateRow: View get() = trBitrate
val MediaInfoBinding.sizeText: TextView get() = text(R.id.text_size)
val MediaInfoBinding.sizeRow: View get() = row(R.id.tag_row_size)
val MediaInfoBinding.genreText: TextView get() = txtGenre
/**
 * Genre mixes both kinds: its text is a binding field, while its row is a lookup by id.
 */
val MediaInfoBinding.genreRow: View get() = row(R.id.tag_row_genre)
val MediaInfoBinding.composerText: TextView get() = text(R.id.text_composer)
val MediaInfoBinding.composerRow: View get() = row(R.id.tag_row_composer)
val MediaInfoBinding.discText: TextView get() = txtCd
val MediaInfoBinding.discRow: View get() = trCd
val MediaInfoBinding.publisherText: TextView get() = text(R.id.text_publisher)
val MediaInfoBinding.publisherRow: View get() = row(R.id.tag_row_publisher)
val MediaInfoBinding.copyrightText: TextView get() = text(R.id.text_copyright)
val MediaInfoBinding.copyrightRow: View get() = row(R.id.tag_row_copyright)
val MediaInfoBinding.yearText: TextView get() = txtYear
val MediaInfoBinding.yearRow: View get() = trYear
val MediaInfoBinding.trackText: TextView get() = txtTrack
/**
 * This is the parent of trTrack, not trTrack itself, so hiding this row hides that whole parent
 * and everything in it.
 */
val MediaInfoBinding.trackRow: View get() = trTrack.parent as View
val MediaInfoBinding.extrasGroup: View get() = trExtra
val MediaInfoBinding.commentText: TextView get() = text(R.id.text_comment)
val MediaInfoBinding.commentRow: View get() = row(R.id.tag_row_comment)
val MediaInfoBinding.lyricsText: TextView get() = text(R.id.text_lyrics)
val MediaInfoBinding.lyricsRow: View get() = row(R.id.tag_row_lyrics)
/**
 * There is no matching row property; the loader pairs typeText with binding.trType instead.
 */
val MediaInfoBinding.typeText: TextView get() = text(R.id.text_type)
val MediaInfoBinding.replayGainText: TextView get() = text(R.id.text_replaygain)
val MediaInfoBinding.replayGainRow: View get() = row(R.id.tag_row_replaygain)
