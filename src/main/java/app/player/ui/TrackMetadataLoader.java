/*
 * Coroutine body that reads a media file's tags, embedded cover and ReplayGain values for
 * MediaInfoFragment, and returns them through Ref holders supplied by the caller. i makes a fresh
 * copy through j, which records the scope in track, and then runs l. l opens a
 * MediaMetadataRetriever on the fragment's filePath and fills the twelve text holders and the
 * cover, each phase only while the scope is still active. It then releases the retriever and
 * formats the two gain values. Any exception ends the work and, if the scope is still active,
 * calls onLoadFailed.
 */
package app.player.ui;

import android.content.res.Resources;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.q_2;

import app.media.PlaybackQueue;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.functions.Function2;

public final class TrackMetadataLoader extends L2.j_2 implements Function2<Object, Object, Object> {
    /**
     * Holds the object given to j; l casts it to the scope it checks for cancellation.
     */
    public Object track;
    public final MediaInfoFragment fragment;
    /**
     * Every holder is shared by reference with the caller and with each copy made by j, so writes
     * in l reach whoever created the holders.
     */
    public final Ref.ObjectRef title;
    public final Ref.ObjectRef artist;
    public final Ref.ObjectRef album;
    public final Ref.ObjectRef bitrate;
    public final Ref.ObjectRef duration;
    public final Ref.ObjectRef genre;
    public final Ref.ObjectRef composer;
    public final Ref.ObjectRef writer;
    public final Ref.ObjectRef discNumber;
    public final Ref.ObjectRef trackNumber;
    public final Ref.ObjectRef albumArtist;
    public final Ref.ObjectRef year;
    public final Ref.ObjectRef cover;
    public final Ref.ObjectRef replayGainTrack;
    public final Ref.ObjectRef replayGainAlbum;

    public TrackMetadataLoader(MediaInfoFragment mediaInfoFragment, Ref.ObjectRef title, Ref.ObjectRef artist, Ref.ObjectRef album, Ref.ObjectRef bitrate, Ref.ObjectRef duration, Ref.ObjectRef genre, Ref.ObjectRef composer, Ref.ObjectRef writer, Ref.ObjectRef discNumber, Ref.ObjectRef trackNumber, Ref.ObjectRef albumArtist, Ref.ObjectRef year, Ref.ObjectRef cover, Ref.ObjectRef replayGainTrack, Ref.ObjectRef replayGainAlbum, J2.d_2 continuation) {
        super(continuation);
        this.fragment = mediaInfoFragment;
        this.title = title;
        this.artist = artist;
        this.album = album;
        this.bitrate = bitrate;
        this.duration = duration;
        this.genre = genre;
        this.composer = composer;
        this.writer = writer;
        this.discNumber = discNumber;
        this.trackNumber = trackNumber;
        this.albumArtist = albumArtist;
        this.year = year;
        this.cover = cover;
        this.replayGainTrack = replayGainTrack;
        this.replayGainAlbum = replayGainAlbum;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        c3.t_2 scope = (c3.t_2) obj;
        // A new instance is made for each call, so the scope is stored on that copy and not on
        // this one.
        TrackMetadataLoader trackMetadataLoader = (TrackMetadataLoader) j((J2.d_2) obj2, scope);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        trackMetadataLoader.l(unit);
        return unit;
    }

    @Override
    public final J2.d_2 j(J2.d_2 continuation, Object obj) {
        Ref.ObjectRef gainTrack = this.replayGainTrack;
        Ref.ObjectRef gainAlbum = this.replayGainAlbum;
        TrackMetadataLoader trackMetadataLoader = new TrackMetadataLoader(this.fragment, this.title, this.artist, this.album, this.bitrate, this.duration, this.genre, this.composer, this.writer, this.discNumber, this.trackNumber, this.albumArtist, this.year, this.cover, gainTrack, gainAlbum, continuation);
        trackMetadataLoader.track = obj;
        return trackMetadataLoader;
    }

    @Override
    public final Object l(Object obj) {
        MediaInfoFragment mediaInfoFragment = this.fragment;
        // Rethrows if the coroutine was resumed with a failure instead of a value.
        kotlin.ResultKt.throwOnFailure(obj);
        c3.t_2 scope = (c3.t_2) this.track;
        MediaMetadataRetriever retriever = null;
        try {
            retriever = new MediaMetadataRetriever();
            Uri uri = Uri.parse(mediaInfoFragment.filePath);
            // If the source cannot be opened, control jumps to the catch below and every holder
            // keeps its previous value.
            retriever.setDataSource(mediaInfoFragment.W(), uri);
            // Checked before each costly phase, so a cancelled scope skips tag reading and cover
            // decoding.
            if (kotlinx.coroutines.CoroutineScopeKt.isActive(scope)) {
                // Each call returns null when its tag is absent.
                this.title.element = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE);
                this.artist.element = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ARTIST);
                this.album.element = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ALBUM);
                this.bitrate.element = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE);
                this.duration.element = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                this.genre.element = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_GENRE);
                this.composer.element = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_COMPOSER);
                this.writer.element = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_WRITER);
                this.discNumber.element = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DISC_NUMBER);
                this.trackNumber.element = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_CD_TRACK_NUMBER);
                this.albumArtist.element = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ALBUMARTIST);
                this.year.element = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_YEAR);
            }
            if (kotlinx.coroutines.CoroutineScopeKt.isActive(scope)) {
                byte[] embeddedPicture = retriever.getEmbeddedPicture();
                // A file without an embedded picture leaves cover unchanged.
                if (embeddedPicture != null) {
                    // Cover is decoded at a third of the screen width
                    int size = Resources.getSystem().getDisplayMetrics().widthPixels / 3;
                    Ref.ObjectRef coverRef = this.cover;
                    PlaybackQueue queue = mediaInfoFragment.repository;
                    // repository must already be set on the fragment when this runs.
                    if (queue == null) {
                        T2.h_2.n("queue");
                        throw null;
                    }
                    // Width and height are both size, so a 1080-pixel-wide screen asks for 360 by
                    // 360.
                    coverRef.element = queue.decodeBitmap2(embeddedPicture, size, size, true);
                }
            }
            retriever.release();
            // Nulling the reference after release stops the finally block from releasing it a
            // second time.
            retriever = null;
            q_2 builder = new q_2();
            PlaybackQueue queue = mediaInfoFragment.repository;
            if (queue == null) {
                T2.h_2.n("queue");
                throw null;
            }
            T2.h_2.c(uri);
            // The queue fills a metadata builder from the same URI, and the gain strings are read
            // from it. Unlike the phases above, this step has no cancellation check.
            queue.addReplayGain(builder, uri);
            MediaMetadataCompat metadata = q_2.build(builder.a);
            String trackGain = metadata.getString("REPLAYGAIN_TRACK_GAIN");
            String albumGain = metadata.getString("REPLAYGAIN_ALBUM_GAIN");
            // A present gain gets a " dB" suffix, so "-6.5" becomes "-6.5 dB". A missing key
            // leaves the holder null.
            this.replayGainTrack.element = trackGain != null ? trackGain.concat(" dB") : null;
            this.replayGainAlbum.element = albumGain != null ? albumGain.concat(" dB") : null;
        } catch (Exception e) {
            // Holders filled before the failure keep their values, and onLoadFailed is skipped
            // once the scope is cancelled.
            if (kotlinx.coroutines.CoroutineScopeKt.isActive(scope)) {
                mediaInfoFragment.onLoadFailed();
            }
        } finally {
            if (retriever != null) {
                // Errors from release are ignored, so cleanup cannot replace the outcome of the
                // work above.
                try {
                    retriever.release();
                } catch (Exception ignored) {
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
