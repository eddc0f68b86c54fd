/*
 * Keeps the play queue of MediaItem songs along with the current index, a five-entry history of
 * recent indices, the paused flag and the playback position, and makes most changes while holding
 * this object's monitor. Methods that reorder the queue, such as moveItems, moveSong, removeSong
 * and insert, end by calling setIndex so the same song stays current, and setIndex also feeds the
 * history that next uses to avoid recent picks when shuffling. Separately, it builds
 * MediaMetadataCompat for a song from MediaMetadataRetriever tags, ReplayGain values read with
 * jaudiotagger, and album art taken from the embedded picture or a per-folder cover stored in
 * coverPrefs, decoded, downsampled and kept in bitmapCache. persistQueue hands saving off to a
 * single background thread.
 */
package app.media;

import org.jaudiotagger.audio.AudioFileIO;
import app.compat.CompatUtils;
import kotlin.io.FilesKt;
import org.jaudiotagger.tag.Tag;
import org.jaudiotagger.tag.TagField;
import collections.CollectionUtils;
import kotlin.collections.CollectionsKt;
import listutil.Iterables;
import org.jaudiotagger.tag.flac.FlacTag;
import ordering.ReverseOrderComparator;
import org.jaudiotagger.tag.mp4.Mp4Tag;
import app.util.ResultUtils;
import T2.Intrinsics;
import kotlin.io.ByteStreamsKt;
import kotlin.io.ConstantsKt;
import org.jaudiotagger.tag.mp4.field.Mp4TagReverseDnsField;
import org.jaudiotagger.tag.vorbiscomment.VorbisCommentTag;
import text.StringSplitUtils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageDecoder;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.q_2;
import android.util.DisplayMetrics;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.jaudiotagger.tag.id3.framebody.FrameBodyTXXX;

public final class PlaybackQueue {

    public final Context context;
    public final SharedPreferences playerPrefs;
    public final SharedPreferences coverPrefs;
    public final BitmapLruCache bitmapCache;
    /**
     * Shorter side of the system display in pixels, set once by the constructor; loadAlbumArt and
     * decodeBitmap2 take their sizes as arguments rather than reading this field.
     */
    public int coverSize;
    /**
     * Holds MediaItem elements; loadQueue and setQueue swap in the caller's own list object.
     */
    public List queue;
    public int currentIndex;
    /**
     * Set to -1 by the constructor and by clear; every setIndex call overwrites it with the same
     * value as currentIndex.
     */
    public int previousIndex;
    /**
     * The last five indices passed to setIndex, oldest first; next consults it when shuffling
     * queues longer than eight.
     */
    public final ArrayDeque history;
    public boolean paused;
    public long position;
    /**
     * A single thread, so persist tasks run one at a time in the order they were submitted.
     */
    public final ExecutorService executor;

    /**
     * Keeps only the text before the first space, so "-6.20 dB" becomes -6.2; null input, an empty
     * first part or text that is not a number all yield 0.
     */
    public static float parseGain(String str) {
        if (str == null) {
            return 0.0f;
        }
        try {
            return Float.parseFloat((String) StringSplitUtils.split(str, new char[]{' '}).get(0));
        } catch (Exception unused) {
            return 0.0f;
        }
    }

    public PlaybackQueue(Context context, SharedPreferences playerPrefs, SharedPreferences coverPrefs, BitmapLruCache bitmapCache) {
        Intrinsics.checkNotNullParameter("context", context);
        Intrinsics.checkNotNullParameter("playerPrefs", playerPrefs);
        Intrinsics.checkNotNullParameter("coverPrefs", coverPrefs);
        Intrinsics.checkNotNullParameter("bitmapCache", bitmapCache);
        this.context = context;
        this.playerPrefs = playerPrefs;
        this.coverPrefs = coverPrefs;
        this.bitmapCache = bitmapCache;
        this.queue = new ArrayList();
        this.previousIndex = -1;
        // Capacity 5 matches the cap that setIndex enforces.
        this.history = new ArrayDeque(5);
        this.executor = Executors.newSingleThreadExecutor();
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // For a 1080 x 2400 display this gives 1080.
        this.coverSize = Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels);
    }

    /**
     * Resets queue, index, pause flag, position and history together under the lock, then deletes
     * the now_playing file from the app's files directory.
     */
    public final void clear() {
        synchronized (this) {
            this.queue.clear();
            setIndex(0);
            setPaused(false);
            this.position = 0L;
            // Must run after setIndex(0), which sets previousIndex to 0; likewise the history
            // clear below drops the 0 that setIndex just pushed.
            this.previousIndex = -1;
            this.history.clear();
        }
        // Runs outside the synchronized block, except when clear is called from inside another
        // locked method such as addSong or loadQueue.
        new File(this.context.getFilesDir(), "now_playing").delete();
    }

    /**
     * Decodes image bytes into a bitmap bounded by maxSize; any throwable, checked ones included,
     * escapes to the caller unchanged through sneakyThrow.
     */
    public final Bitmap decodeBitmap2(byte[] bytes, int maxSize, int coverSize, boolean allowTransparency) {
        try {
            Bitmap decoded;
            if (Build.VERSION.SDK_INT >= 28) {
                ImageDecoder.Source source = ImageDecoder.createSource(ByteBuffer.wrap(bytes));
                Intrinsics.checkNotNullExpressionValue("createSource(...)", source);
                // From API 28 the work goes to ImageDecoder with a DownsampleHeaderListener; the
                // coverSize argument is not used on this path.
                decoded = ImageDecoder.decodeBitmap(source, new DownsampleHeaderListener(maxSize, allowTransparency));
                Intrinsics.checkNotNullExpressionValue("decodeBitmap(...)", decoded);
            } else {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inPreferredConfig = allowTransparency ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565;
                // The first pass reads only outWidth and outHeight, without allocating pixels.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
                // opaque images are sampled against a smaller target
                int targetWidth = allowTransparency ? maxSize : (int) (maxSize * 0.75d);
                if (!allowTransparency) {
                    coverSize = (int) (coverSize * 0.75d);
                }
                int outHeight = options.outHeight;
                int outWidth = options.outWidth;
                // Doubles the power-of-two sample while both halved sides still reach their
                // targets: a 2000 x 2000 image with targets of 500 stops at 4, because 1000/4 =
                // 250 falls below 500.
                int sampleSize = 1;
                if (outHeight > coverSize || outWidth > targetWidth) {
                    int halfHeight = outHeight / 2;
                    int halfWidth = outWidth / 2;
                    while (halfHeight / sampleSize >= coverSize && halfWidth / sampleSize >= targetWidth) {
                        sampleSize *= 2;
                    }
                }
                options.inSampleSize = sampleSize;
                int sourceWidth = options.outWidth;
                // Sets density to the sampled source width and target density to maxSize times the
                // sample, so BitmapFactory scales the output width to about maxSize; with 2000
                // wide, sample 4 and maxSize 500, the ratio is 2000/2000 and the 500-pixel sampled
                // width stays 500.
                boolean scale = sourceWidth > maxSize;
                if (scale) {
                    options.inDensity = sourceWidth;
                    options.inTargetDensity = maxSize * sampleSize;
                }
                options.inJustDecodeBounds = false;
                decoded = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
                if (scale) {
                    // Tags the scaled bitmap with the screen's dpi so drawing it does not scale it
                    // a second time.
                    decoded.setDensity(this.context.getResources().getDisplayMetrics().densityDpi);
                }
            }
            return decoded;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Adding to an empty queue first runs clear, which resets index, position and history and
     * deletes the now_playing file while the lock is held.
     */
    public final void addSong(MediaItem song) {
        Intrinsics.checkNotNullParameter("file", song);
        synchronized (this) {
            if (this.queue.isEmpty()) {
                clear();
            }
            this.queue.add(song);
        }
    }

    /**
     * Returns cover art for a song, or null, looking in this order: the cache keyed by the song's
     * Uri, the embedded picture, then a folder cover recorded in coverPrefs, keyed by the parent
     * directory for file Uris or by the Uri prefix for other schemes. A cover that decodes is
     * cached under the key it was read from.
     */
    public final Bitmap loadAlbumArt(MediaMetadataRetriever retriever, MediaItem song, int maxSize, int size, boolean allowTransparency) {
        try {
            Intrinsics.checkNotNullParameter("song", song);
            BitmapLruCache cache = this.bitmapCache;
            cache.getClass();
            Uri uri = song.uri;
            String mediaUri = uri.toString();
            Intrinsics.checkNotNullExpressionValue("toString(...)", mediaUri);
            // The cache is asked with both maxSize and size; entries are stored with min(maxSize,
            // size).
            Bitmap bitmap = cache.getBitmap(mediaUri, maxSize, size);
            if (bitmap != null) {
                return bitmap;
            }
            // a passed-in retriever is already prepared and stays open
            MediaMetadataRetriever activeRetriever = retriever == null ? new MediaMetadataRetriever() : retriever;
            Bitmap result = null;
            try {
                if (retriever == null) {
                    activeRetriever.setDataSource(this.context, uri);
                }
                byte[] embeddedPicture = activeRetriever.getEmbeddedPicture();
                if (embeddedPicture != null) {
                    // When the file has an embedded picture, a decode failure gives null without
                    // trying the folder cover.
                    result = decodeBitmap2(embeddedPicture, maxSize, size, allowTransparency);
                    if (result != null) {
                        String mediaUri2 = uri.toString();
                        Intrinsics.checkNotNullExpressionValue("toString(...)", mediaUri2);
                        cache.put(mediaUri2, new CachedBitmap(result, Math.min(maxSize, size)));
                    }
                } else if (Intrinsics.areEqual(uri.getScheme(), "file")) {
                    String path = uri.getPath();
                    Intrinsics.checkNotNull(path);
                    // The stored value for the parent directory path is the path of a cover file.
                    String coverPath = this.coverPrefs.getString(new File(path).getParent(), null);
                    if (coverPath != null) {
                        result = cache.getBitmap(coverPath, maxSize, size);
                        if (result == null) {
                            File file = new File(coverPath);
                            // Cover files are read only when they are regular files of at most
                            // 10245760 bytes.
                            if (file.isFile() && file.length() <= 10245760L) {
                                result = decodeBitmap2(FilesKt.readBytes(file), maxSize, size, allowTransparency);
                                if (result != null) {
                                    cache.put(coverPath, new CachedBitmap(result, Math.min(maxSize, size)));
                                }
                            }
                        }
                    }
                } else {
                    String uriString = uri.toString();
                    Intrinsics.checkNotNullExpressionValue("toString(...)", uriString);
                    // Cuts the string at the last encoded slash, so a Uri ending in
                    // "Music%2Fsong.mp3" uses the part ending in "Music" as its key.
                    String coverKey = StringSplitUtils.substringBeforeLast(uriString, "%2F");
                    String coverUri = this.coverPrefs.getString(coverKey, null);
                    if (coverUri != null) {
                        result = cache.getBitmap(coverUri, maxSize, size);
                        if (result == null) {
                            try {
                                InputStream stream = this.context.getContentResolver().openInputStream(Uri.parse(coverUri));
                                if (stream != null) {
                                    try {
                                        // The stream is read fully into memory, with at least an
                                        // 8192-byte starting buffer.
                                        ByteArrayOutputStream buffer = new ByteArrayOutputStream(Math.max(8192, stream.available()));
                                        ByteStreamsKt.copyTo(stream, buffer, ConstantsKt.DEFAULT_BUFFER_SIZE);
                                        byte[] coverBytes = buffer.toByteArray();
                                        Intrinsics.checkNotNullExpressionValue("toByteArray(...)", coverBytes);
                                        result = decodeBitmap2(coverBytes, maxSize, size, allowTransparency);
                                        if (result != null) {
                                            cache.put(coverUri, new CachedBitmap(result, Math.min(maxSize, size)));
                                        }
                                    } catch (Throwable thrown) {
                                        ResultUtils.closeFinally(stream, thrown);
                                        throw thrown;
                                    }
                                    ResultUtils.closeFinally(stream, null);
                                }
                            } catch (Exception unused) {
                                // the stored cover can't be read, so its entry is dropped
                                result = null;
                                this.coverPrefs.edit().remove(coverKey).apply();
                            }
                        }
                    }
                }
            } catch (Exception | OutOfMemoryError unused) {
                // An Exception or OutOfMemoryError from any step, decoding included, turns into a
                // null result instead of failing the caller.
                result = null;
            } catch (Throwable thrown) {
                // Only a retriever created here is released; a caller's retriever remains the
                // caller's to release.
                if (retriever == null) {
                    activeRetriever.release();
                }
                throw thrown;
            }
            if (retriever == null) {
                activeRetriever.release();
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns null when the queue is empty or currentIndex points past its end.
     */
    public final MediaItem getCurrentSong() {
        if (this.queue.isEmpty() || this.currentIndex >= this.queue.size()) {
            return null;
        }
        return (MediaItem) this.queue.get(this.currentIndex);
    }

    /**
     * Builds metadata with a fresh retriever, adding ReplayGain unless replayGain is "off". When
     * readTags is true it fills title, artist, album artist, album and subtitle from the file's
     * tags, and when preview is also true it adds art. When readTags is false it uses the item's
     * name and albumName with an empty artist.
     */
    public final MediaMetadataCompat getMediaMetadata(MediaItem song, boolean preview, int maxSize, int size, boolean readTags, boolean allowTransparency, String replayGain) {
        try {
            Context context = this.context;
            Intrinsics.checkNotNullParameter("song", song);
            Uri uri = song.uri;
            Intrinsics.checkNotNullParameter("replayGain", replayGain);
            q_2 builder = new q_2();
            Bundle bundle = builder.a;
            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
            try {
                mediaMetadataRetriever.setDataSource(context, uri);
                // Runs only after setDataSource succeeds, so a file the retriever can't open gets
                // no gain values either.
                if (!replayGain.equals("off")) {
                    addReplayGain(builder, uri);
                }
                String title = song.name;
                // title starts as the item's name and is replaced only by a non-null tag value.
                if (readTags) {
                    String tagTitle = mediaMetadataRetriever.extractMetadata(7);
                    if (tagTitle != null) {
                        title = tagTitle;
                    }
                    String artist = mediaMetadataRetriever.extractMetadata(2);
                    if (artist == null || StringSplitUtils.isBlank(artist)) {
                        // fallback artist label
                        artist = context.getString(2131820885);
                    }
                    String albumArtist = mediaMetadataRetriever.extractMetadata(13);
                    String album = mediaMetadataRetriever.extractMetadata(1);
                    // A missing or blank album falls back to the item's albumName.
                    if (album == null || StringSplitUtils.isBlank(album)) {
                        album = song.albumName();
                    }
                    String duration = mediaMetadataRetriever.extractMetadata(9);
                    builder.c("android.media.metadata.MEDIA_URI", uri.toString());
                    builder.c("android.media.metadata.TITLE", title);
                    builder.c("android.media.metadata.DISPLAY_TITLE", title);
                    // For artist "X" and album "Y" the subtitle reads "X • Y".
                    builder.c("android.media.metadata.DISPLAY_SUBTITLE", artist + " • " + album);
                    builder.c("android.media.metadata.ARTIST", artist);
                    builder.c("android.media.metadata.ALBUM_ARTIST", albumArtist);
                    builder.c("android.media.metadata.ALBUM", album);
                    // A missing duration becomes 0; a value that is not a number throws, which the
                    // catch below absorbs.
                    builder.b(duration != null ? Long.parseLong(duration) : 0L);
                    if (preview) {
                        // Passes this retriever, which is already prepared, so loadAlbumArt reuses
                        // it and does not release it; the finally below does.
                        builder.a("android.media.metadata.ALBUM_ART", loadAlbumArt(mediaMetadataRetriever, song, maxSize, size, allowTransparency));
                    }
                } else {
                    String album = song.albumName();
                    String duration = mediaMetadataRetriever.extractMetadata(9);
                    builder.c("android.media.metadata.MEDIA_URI", uri.toString());
                    builder.c("android.media.metadata.TITLE", title);
                    builder.c("android.media.metadata.DISPLAY_TITLE", title);
                    builder.c("android.media.metadata.ARTIST", "");
                    builder.c("android.media.metadata.DISPLAY_SUBTITLE", album);
                    builder.c("android.media.metadata.ALBUM", album);
                    builder.b(duration != null ? Long.parseLong(duration) : 0L);
                }
            } catch (Exception | OutOfMemoryError unused) {
                // whatever was filled in before the failure is still returned
            } finally {
                // Releases the retriever on success and after a caught failure alike.
                mediaMetadataRetriever.release();
            }
            return q_2.build(bundle);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Looks up the file path for the Uri, reads its tag with jaudiotagger and copies album and
     * track gain values through parseGain, matching TXXX descriptions for ID3v2, field names for
     * Vorbis or FLAC, and reverse-DNS descriptors for MP4. Any failure, or a tag of another type
     * or null, leaves the builder without gain values.
     */
    public final void addReplayGain(q_2 builder, Uri uri) {
        Intrinsics.checkNotNullParameter("uri", uri);
        try {
            // A null or empty path ends the lookup, as does a path that is not an existing regular
            // file.
            String pathFromUri = CompatUtils.getPathFromUri(this.context, uri);
            if (pathFromUri != null) {
                if (pathFromUri.length() != 0) {
                    File file = new File(pathFromUri);
                    if (file.exists() && file.isFile()) {
                        Tag tag = AudioFileIO.read(file).getTag();
                        if (tag instanceof org.jaudiotagger.tag.id3.AbstractID3v2Tag) {
                            // A field that is not a TXXX body gives null at each cast and is
                            // skipped.
                            for (TagField field : tag.getFields("TXXX")) {
                                org.jaudiotagger.tag.id3.AbstractID3v2Frame id3Frame = field instanceof org.jaudiotagger.tag.id3.AbstractID3v2Frame ? (org.jaudiotagger.tag.id3.AbstractID3v2Frame) field : null;
                                Object frameBody = id3Frame != null ? id3Frame.getBody() : null;
                                FrameBodyTXXX frameBodyTXXX = frameBody instanceof FrameBodyTXXX ? (FrameBodyTXXX) frameBody : null;
                                if (frameBodyTXXX != null) {
                                    if (Intrinsics.areEqual(frameBodyTXXX.getDescription(), "REPLAYGAIN_ALBUM_GAIN")) {
                                        builder.c("REPLAYGAIN_ALBUM_GAIN", String.valueOf(parseGain(frameBodyTXXX.getText())));
                                    } else if (Intrinsics.areEqual(frameBodyTXXX.getDescription(), "REPLAYGAIN_TRACK_GAIN")) {
                                        builder.c("REPLAYGAIN_TRACK_GAIN", String.valueOf(parseGain(frameBodyTXXX.getText())));
                                    }
                                }
                            }
                        } else if ((tag instanceof VorbisCommentTag) || (tag instanceof FlacTag)) {
                            // Vorbis and FLAC tags keep the gain under a field of that name, so
                            // only the first value is used.
                            if (tag.hasField("REPLAYGAIN_ALBUM_GAIN")) {
                                builder.c("REPLAYGAIN_ALBUM_GAIN", String.valueOf(parseGain(tag.getFirst("REPLAYGAIN_ALBUM_GAIN"))));
                            }
                            if (tag.hasField("REPLAYGAIN_TRACK_GAIN")) {
                                builder.c("REPLAYGAIN_TRACK_GAIN", String.valueOf(parseGain(tag.getFirst("REPLAYGAIN_TRACK_GAIN"))));
                            }
                        } else if (tag instanceof Mp4Tag) {
                            // MP4 keeps custom values in reverse-DNS fields, so every field is
                            // scanned and matched by descriptor.
                            Iterator<TagField> fields = tag.getFields();
                            while (fields.hasNext()) {
                                TagField field = fields.next();
                                if (field instanceof Mp4TagReverseDnsField) {
                                    if (Intrinsics.areEqual(((Mp4TagReverseDnsField) field).getDescriptor(), "REPLAYGAIN_ALBUM_GAIN")) {
                                        builder.c("REPLAYGAIN_ALBUM_GAIN", String.valueOf(parseGain(((Mp4TagReverseDnsField) field).getContent())));
                                    } else if (Intrinsics.areEqual(((Mp4TagReverseDnsField) field).getDescriptor(), "REPLAYGAIN_TRACK_GAIN")) {
                                        builder.c("REPLAYGAIN_TRACK_GAIN", String.valueOf(parseGain(((Mp4TagReverseDnsField) field).getContent())));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Throwable unused) {
        }
    }

    /**
     * Hands a PlaybackStatePersister to the executor and returns at once; saves then run off the
     * caller's thread.
     */
    public final void persistQueue() {
        this.executor.submit(new PlaybackStatePersister(this, 1));
    }

    /**
     * Moves the items at indices, with duplicates removed, into the gap before position, keeping
     * their original relative order. The current song stays current, located afterwards by
     * equality.
     */
    public final void moveItems(int position, ArrayList indices) {
        // If any index is out of range, the method returns without changing anything.
        if (!indices.isEmpty()) {
            for (Object item : indices) {
                int index = ((Number) item).intValue();
                if (index < 0 || index >= this.queue.size()) {
                    return;
                }
            }
        }
        // position may equal the queue size, which means the end of the queue.
        if (position < 0 || position > this.queue.size()) {
            return;
        }
        synchronized (this) {
            // highest index first, so each removal leaves the remaining indices valid
            List sortedIndices = CollectionUtils.sortedWith(CollectionsKt.toList(CollectionUtils.toSet(indices)), ReverseOrderComparator.INSTANCE);
            // Counts the moved items that sat before position, because removing them shifts the
            // insertion point left by that many.
            int movedBefore = 0;
            Iterator indexIterator = sortedIndices.iterator();
            while (indexIterator.hasNext()) {
                if (((Number) indexIterator.next()).intValue() < position && (movedBefore = movedBefore + 1) < 0) {
                    throw new ArithmeticException("Count overflow has happened.");
                }
            }
            // Saved before the removals so the same song can be found again once the list has
            // shifted.
            MediaItem mediaItem = (MediaItem) this.queue.get(this.currentIndex);
            ArrayList movedItems = new ArrayList(Iterables.sizeOrDefault(sortedIndices));
            Iterator removeIterator = sortedIndices.iterator();
            while (removeIterator.hasNext()) {
                movedItems.add((MediaItem) this.queue.remove(((Number) removeIterator.next()).intValue()));
            }
            // Removal ran highest index first, so reversing restores ascending order. Example: for
            // [A,B,C,D,E], indices {0,2} and position 4, removal gives [B,D,E], and inserting
            // [A,C] at 4 - 2 = 2 yields [B,D,A,C,E].
            List orderedItems = CollectionUtils.reversed(movedItems);
            this.queue.addAll(position - movedBefore, orderedItems);
            // Finds the first item equal to the saved one; if none is found, index 0 is used.
            Iterator queueIterator = this.queue.iterator();
            int newIndex = 0;
            while (true) {
                if (!queueIterator.hasNext()) {
                    newIndex = -1;
                    break;
                } else if (Intrinsics.areEqual((MediaItem) queueIterator.next(), mediaItem)) {
                    break;
                } else {
                    newIndex++;
                }
            }
            setIndex(newIndex >= 0 ? newIndex : 0);
        }
    }

    /**
     * Moves the item at from into the gap before to as indexed in the original list, where to may
     * equal size to mean the end; equal or out-of-range arguments do nothing.
     */
    public final void moveSong(int from, int to) {
        if (from < 0 || from >= this.queue.size() || to < 0 || to > this.queue.size() || from == to) {
            return;
        }
        synchronized (this) {
            List list = this.queue;
            int target = to;
            // Removing first shifts later slots left by one, so a forward move inserts at to - 1.
            if (from < to) {
                target--;
            }
            list.add(target, this.queue.remove(from));
            // Shifts the current index to follow its song: for [A,B,C,D] moved from 0 to 3, giving
            // [B,C,A,D], current 1 (B) becomes 0, and current 0 (A) becomes 2.
            int i = this.currentIndex;
            if (from == i) {
                setIndex(target);
            } else if (from + 1 <= i && i < to) {
                setIndex(i - 1);
            } else if (to <= i && i <= from) {
                setIndex(i + 1);
            }
        }
    }

    /**
     * Advances to the next index and returns it, always unpausing and resetting position; a queue
     * of one or no songs keeps its index.
     */
    public final int next(boolean isShuffled) {
        int index;
        synchronized (this) {
            if (this.queue.size() > 1) {
                int i = 0;
                if (!isShuffled) {
                    // Wraps around, so in a queue of 5 the index after 4 is 0.
                    i = (this.currentIndex + 1) % this.queue.size();
                } else if (this.queue.size() <= 8) {
                    do {
                        i = new Random().nextInt(this.queue.size());
                    } while (i == this.currentIndex);
                } else {
                    // Larger queues avoid all five recent indices; with more than eight songs at
                    // most five are excluded, so the loop always finds a pick.
                    do {
                        i = new Random().nextInt(this.queue.size());
                    } while (this.history.contains(i));
                }
                setIndex(i);
            }
            setPaused(false);
            this.position = 0L;
            index = this.currentIndex;
        }
        return index;
    }

    /**
     * Resets state through clear, then adopts files and sets the index without checking its range.
     */
    public final void loadQueue(List files, int index) {
        Intrinsics.checkNotNullParameter("files", files);
        synchronized (this) {
            clear();
            // Keeps a reference to the caller's list, so later queue edits change that list.
            this.queue = files;
            setIndex(index);
        }
    }

    /**
     * Returns -2 for an invalid index, -1 when the removed song was before the current one, 0 when
     * it was the current one, and 1 when it was after.
     */
    public final int removeSong(int index) {
        int i;
        if (index < 0 || index >= this.queue.size()) {
            return -2;
        }
        synchronized (this) {
            this.queue.remove(index);
            int i2 = this.currentIndex;
            if (index < i2) {
                i = -1;
            } else {
                i = index == i2 ? 0 : 1;
            }
            if (i != -1) {
                // Removing the current song leaves the index on the song that followed it, or
                // wraps to 0 when it was last: with 5 songs and current 4, removing 4 sets the
                // index to 0.
                if (i == 0 && i2 >= this.queue.size()) {
                    setIndex(0);
                }
            } else {
                // An earlier removal shifts the current song down by one, and setIndex records the
                // new index in the history.
                setIndex(i2 - 1);
            }
        }
        return i;
    }

    /**
     * A non-null isPlaying is stored into paused as given; null leaves the flag unchanged.
     */
    public final void setPosition(long position, Boolean isPlaying) {
        synchronized (this) {
            if (isPlaying != null) {
                setPaused(isPlaying.booleanValue());
            }
            this.position = position;
        }
    }

    /**
     * Every index change goes through here, so the history lists the last five positions,
     * including ones set only to keep the same song current.
     */
    public final void setIndex(int index) {
        synchronized (this) {
            this.previousIndex = index;
            this.currentIndex = index;
            // Drops the oldest entry at five: [0,1,2,3,4] followed by setIndex(7) becomes
            // [1,2,3,4,7].
            if (this.history.size() == 5) {
                this.history.removeFirst();
            }
            this.history.add(Integer.valueOf(this.currentIndex));
        }
    }

    /**
     * Replaces the list by reference without clearing pause, position or history, unlike
     * loadQueue.
     */
    public final void setQueue(List list, int index) {
        Intrinsics.checkNotNullParameter("list", list);
        synchronized (this) {
            this.queue = list;
            // An out-of-range index, or any index into an empty list, falls back to 0.
            setIndex((index < 0 || index >= list.size()) ? 0 : index);
        }
    }

    public final void setPaused(boolean paused) {
        synchronized (this) {
            this.paused = paused;
        }
    }

    /** Inserts items at index; the current song stays current. */
    public final void insert(int index, List items) {
        synchronized (this) {
            this.queue.addAll(index, items);
            // The shift applies only when index is at or before the current song and the queue had
            // items before the insert: current 2 with 3 items added at 1 moves to 5.
            if (index <= this.currentIndex && this.queue.size() > items.size()) {
                setIndex(this.currentIndex + items.size());
            }
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics are erased, so this cast is never checked and the original throwable is thrown
        // as is; the RuntimeException return type exists only so callers can write "throw
        // sneakyThrow(...)", and the method never returns.
        throw (T) thrown;
    }
}
