/*
 * Finds lyrics text for the track described by a media-metadata entry, as a suspendable block run
 * in a task scope. invoke builds a fresh copy bound to the given continuation through create and
 * runs invokeSuspend at once, which does all its work synchronously. It resolves the metadata's
 * media URI to a file path and reads the file's tags. It then returns embedded lyrics, else a
 * lyrics file read by LyricsFragment, else the comment tag.
 */
package app.player.ui;

import android.net.Uri;
import android.support.v4.media.MediaMetadataCompat;

import java.io.File;

import audio.AudioFileReader;
import concurrency.TaskScope;
import continuations.SuspendContinuation;
import kotlin.Unit;
import app.compat.CompatUtils;
import fragments.BaseFragment;
import functions.Function2;
import lambdas.SuspendBlock;
import tags.AudioTag;
import tags.TagKey;
import text.StringSplitUtils;
import app.util.ResultUtils;

public final class LoadLyricsSuspend extends SuspendBlock implements Function2 {
    public final LyricsFragment service;
    public final MediaMetadataCompat mediaMetadata;

    public LoadLyricsSuspend(LyricsFragment fragment, MediaMetadataCompat mediaMetadataCompat, SuspendContinuation continuation) {
        super(continuation);
        this.service = fragment;
        this.mediaMetadata = mediaMetadataCompat;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each run gets its own instance carrying the same fragment and metadata, built by create
        // with the new continuation.
        return ((LoadLyricsSuspend) create((SuspendContinuation) continuation, (TaskScope) scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final SuspendContinuation create(SuspendContinuation continuation, Object value) {
        return new LoadLyricsSuspend(service, mediaMetadata, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        BaseFragment fragment = this.service;
        CharSequence charSequence = this.mediaMetadata.getText("android.media.metadata.MEDIA_URI");
        String uristr = null;
        if (charSequence != null) {
            uristr = charSequence.toString();
        }


        String source = "";
        // A missing or blank URI skips all file work and returns the initial empty source.
        if (uristr != null && !StringSplitUtils.isBlank(uristr)) {
            try {
                Uri uri = Uri.parse(uristr);
                // Only URIs that resolve to a non-empty path are read further; any other URI falls
                // through with nothing found.
                String str = CompatUtils.getPathFromUri(fragment.requireContext(), uri);
                if (str != null && str.length() != 0) {
                    File file = new File(str);
                    // Directories and files that no longer exist are skipped, so the tag reader
                    // only sees existing regular files.
                    if (file.exists() && file.isFile()) {
                        AudioTag tag = AudioFileReader.read(file).tag;
                        // Embedded lyrics first, then a lyrics file beside the track, then the comment tag.
                        String lyrics = tag.getFirst(TagKey.LYRICS);
                        if (lyrics == null || StringSplitUtils.isBlank(lyrics)) {
                            lyrics = LyricsFragment.readLyricsFile(file);
                        }
                        // This check runs again because the lyrics file may also be blank. In that
                        // case the comment tag is used as is, whenever it is non-null.
                        if (StringSplitUtils.isBlank(lyrics)) {
                            String str2 = tag.getFirst(TagKey.COMMENT);
                            if (str2 != null) {
                                source = str2;
                            }
                        } else {
                            source = lyrics;
                        }
                    }
                }
                // source is assigned only after every read has succeeded. Any Throwable from
                // parsing, path lookup or tag reading is therefore swallowed, and the initial
                // empty value is returned below.
                return source;
            } catch (Throwable th) {
            }
        }
        return source;
    }
}
