/*
 * Reads a playlist file from a URI on a coroutine, turns its entries into MediaItems and hands the
 * list to liveData. invoke builds a fresh copy through j with the given continuation and runs
 * invokeSuspend on it, so each run starts with an empty list. Entries are URIs with a file or
 * content scheme, absolute paths, or paths relative to the playlist's own folder. An entry that
 * cannot be resolved is skipped rather than failing the load.
 */
package playlist;

import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.D_2;

import app.compat.CompatUtils;
import app.media.MediaItem;
import app.sequence.Sequence;

import coroutines.Continuation;

import coroutinesimpl.SuspendLambda;

import coroutinesx.CoroutineScope;

import functions.Function2;

import T2.Intrinsics;

import kotlin.Unit;

import app.util.ResultUtils;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;

public final class PlaylistFileLoader extends SuspendLambda implements Function2 {
    public final D_2 liveData;
    public final PlaylistViewModel viewModel;
    public final Uri uri;

    public PlaylistFileLoader(D_2 liveData, PlaylistViewModel viewModel, Uri uri, Continuation completion) {
        super(completion);
        this.liveData = liveData;
        this.viewModel = viewModel;
        this.uri = uri;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object completion) {
        return ((PlaylistFileLoader) j((Continuation) completion, (CoroutineScope) coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation j(Continuation completion, Object coroutineScope) {
        return new PlaylistFileLoader(this.liveData, this.viewModel, this.uri, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        ArrayList list = new ArrayList();
        Context context = this.viewModel.playlistManager.context;
        Uri uri = this.uri;
        Intrinsics.f("uri", uri);
        try {
            String path = CompatUtils.getPathFromUri(context, uri);
            // The folder holding the playlist is the base for relative entries; when the URI
            // yields no file path, every relative entry is dropped.
            File parentDir = path != null ? new File(path).getParentFile() : null;
            InputStream rawInputStream = context.getContentResolver().openInputStream(uri);
            if (rawInputStream != null) {
                try {
                    String lastSegment = uri.getLastPathSegment();
                    // Names matching the m3u8 check are decoded as UTF-8. All others use
                    // Charsets.ISO_8859_1.
                    Charset charset = (lastSegment != null && StringsKt.endsWith(lastSegment, "m3u8", false)) ? Charsets.UTF_8 : Charsets.ISO_8859_1;
                    BufferedReader reader = new BufferedReader(new InputStreamReader(rawInputStream, charset), 8192);
                    Iterator iterator = ((Sequence) ResultUtils.lineSequence(reader)).iterator();
                    while (iterator.hasNext()) {
                        String line = (String) iterator.next();
                        // Lines rejected by isBlank and lines starting with '#' produce no entry.
                        if (StringsKt.isBlank(line)) continue;
                        // isBlank above ensures a first character exists; only that character
                        // marks a comment, so an indented '#' line is treated as an entry.
                        if (line.charAt(0) == '#') continue;
                        Uri parsedUri = Uri.parse(line);
                        MediaItem media = null;
                        // A line whose scheme is neither file nor content, such as a plain path or
                        // an http URL, is handled as a file path and kept only when it names an
                        // existing regular file.
                        if (parsedUri == null ||
                                (!Intrinsics.a(parsedUri.getScheme(), "file") && !Intrinsics.a(parsedUri.getScheme(), "content"))) {
                            if (StringsKt.startsWith(line, File.separatorChar, false)) {
                                File file = new File(line);
                                if (file.isFile()) {
                                    media = CompatUtils.createFromFile(file);
                                } else {
                                    continue;
                                }
                            } else if (parentDir != null) {
                                File file = new File(parentDir, line);
                                if (file.isFile()) {
                                    media = CompatUtils.createFromFile(file);
                                } else {
                                    continue;
                                }
                            } else {
                                continue;
                            }
                        } else {
                            media = CompatUtils.resolveFromUri(parsedUri, context, false);
                            if (media == null) continue;
                        }
                        list.add(media);
                    }
                } catch (Throwable t) {
                    // On failure the stream is closed with the error passed along and the error is
                    // rethrown to the outer catch; the success path closes it with null.
                    ResultUtils.closeFinally(rawInputStream, t);
                    throw t;
                }
                ResultUtils.closeFinally(rawInputStream, null);
            }
        } catch (Exception e) {
            // a playlist that cannot be read yields the entries found so far
        }
        // The list is delivered even when reading stopped part-way or the stream could not be
        // opened, so an unreadable playlist gives an empty or partial list.
        this.liveData.e(list);
        return Unit.INSTANCE;
    }
}
