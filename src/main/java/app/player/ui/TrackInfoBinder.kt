/*
 * Suspending extension on MediaInfoFragment. It has TrackInfoLoader fill fifteen holders on
 * Dispatchers.IO, then resumes in the caller's context to bind the results: each present value
 * goes into its text view and each missing one hides its row. After that it reveals the content
 * group and shows either the artwork or a placeholder.
 */
package app.player.ui

import android.graphics.Bitmap
import android.view.View
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.gartanix.foldplay.R
import util.formatSize

/**
 * Load the track metadata in the background and bind it into the fragment
 */
suspend fun MediaInfoFragment.TrackInfoBinder() {
    // Each holder starts with a null element. TrackInfoLoader receives them all and writes the
    // found values, which are read only after withContext returns.
    val title = Ref.ObjectRef<String?>()
    val artist = Ref.ObjectRef<String?>()
    val album = Ref.ObjectRef<String?>()
    val bitrate = Ref.ObjectRef<String?>()
    val size = Ref.ObjectRef<String?>()
    val genre = Ref.ObjectRef<String?>()
    val year = Ref.ObjectRef<String?>()
    val trackNumber = Ref.ObjectRef<String?>()
    val disc = Ref.ObjectRef<String?>()
    val composer = Ref.ObjectRef<String?>()
    val publisher = Ref.ObjectRef<String?>()
    val copyright = Ref.ObjectRef<String?>()
    val artwork = Ref.ObjectRef<Bitmap?>()
    val comment = Ref.ObjectRef<String?>()
    val lyrics = Ref.ObjectRef<String?>()

    //fill the values in the background
    withContext(
        Dispatchers.IO,
        TrackInfoLoader(
            this, title, artist, album, bitrate, size, genre, year, trackNumber,
            disc, composer, publisher, copyright, artwork, comment, lyrics
        )
    )

    //update ui with values
    val binding = binding!!
    // binding!! above throws if the fragment's binding has already been released.
    binding.loadingIndicator.a()

    // run yields a non-null Unit, so the elvis branch that hides the view fires only when the
    // element itself is null.
    title.element?.run { binding.titleText.text = this } ?: also { binding.titleText.visibility = View.GONE }
    artist.element?.run { binding.artistText.text = this } ?: also { binding.artistText.visibility = View.GONE }
    album.element?.run { binding.albumText.text = this } ?: also { binding.albumText.visibility = View.GONE }
    binding.pathText.text = filePath
    // The string is parsed as a Long and divided by 1000 with truncation, so "320000" becomes "320
    // kbps" and "128999" becomes "128 kbps". A non-numeric string throws NumberFormatException.
    bitrate.element?.let { (it.toLong() / 1000).toString() + " kbps" }?.run { binding.bitrateText.text = this } ?: also { binding.bitrateRow.visibility = View.GONE }
    // The size string must parse as a Long of bytes before formatSize receives it.
    size.element?.let { formatSize(it.toLong()) }?.run { binding.sizeText.text = this } ?: also { binding.sizeRow.visibility = View.GONE }
    genre.element?.run { binding.genreText.text = this } ?: also { binding.genreRow.visibility = View.GONE }
    composer.element?.run { binding.composerText.text = this } ?: also { binding.composerRow.visibility = View.GONE }
    disc.element?.run { binding.discText.text = this } ?: also { binding.discRow.visibility = View.GONE }
    publisher.element?.run { binding.publisherText.text = this } ?: also { binding.publisherRow.visibility = View.GONE }
    copyright.element?.run { binding.copyrightText.text = this } ?: also { binding.copyrightRow.visibility = View.GONE }
    year.element?.run { binding.yearText.text = this } ?: also { binding.yearRow.visibility = View.GONE }
    trackNumber.element?.run { binding.trackText.text = this } ?: also { binding.trackRow.visibility = View.GONE }
    (comment.element ?: lyrics.element) ?: also { binding.extrasGroup.visibility = View.GONE }
    comment.element?.run { binding.commentText.text = this } ?: also { binding.commentRow.visibility = View.GONE }
    lyrics.element?.run { binding.lyricsText.text = this } ?: also { binding.lyricsRow.visibility = View.GONE }
    // The content group is revealed only after every row has been filled or hidden.
    binding.contentGroup.visibility = View.VISIBLE //show finalized info

    artwork.element?.run { binding.artworkImage.setImageBitmap(this) }
        ?: also { binding.artworkImage.setImageResource(R.drawable.MusicPlaceholderLight) } //show album art or fall back to default
}
