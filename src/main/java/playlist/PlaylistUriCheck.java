/*
 * Decides on a coroutine whether a playlist holds an entry that is neither a comment, an absolute
 * path nor a file or content URI, and gives a Boolean. It opens the URI through the
 * PlaylistManager's context, reads it line by line as UTF-8 whatever the extension, and stops at
 * the first such line. invoke creates a fresh instance through j and runs it at once.
 */
package playlist;

import android.net.Uri;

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
import java.util.Iterator;

import net.gartanix.foldplay.navigation.playlist.PlaylistOpenActivity;

import playlist.chooser.PlaylistManager;

public final class PlaylistUriCheck extends SuspendLambda implements Function2 {
    public final PlaylistOpenActivity activity;
    public final Uri uri;

    public PlaylistUriCheck(PlaylistOpenActivity activity, Uri uri, Continuation completion) {
        super(completion);
        this.activity = activity;
        this.uri = uri;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        CoroutineScope coroutineScope = (CoroutineScope) p0;
        return ((PlaylistUriCheck) j((Continuation) p1, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation j(Continuation completion, Object coroutineScope) {
        return new PlaylistUriCheck(this.activity, this.uri, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        PlaylistOpenActivity activity = this.activity;
        PlaylistManager pm = activity.playlistManager;
        // The activity's playlistManager must be set before this runs; while it is unset this ends
        // in the throw below.
        if (pm == null) {
            Intrinsics.n("playlistManager");
            throw null;
        }
        Uri uri = this.uri;
        Intrinsics.f("uri", uri);
        boolean result2 = false;
        try {
            InputStream inputStream = pm.context.getContentResolver().openInputStream(uri);
            // A null stream leaves the answer false without reading anything.
            if (inputStream != null) {
                boolean matched = false;
                try {
                    Charset charset = Charsets.UTF_8;
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, charset), 8192);
                    Sequence lines = (Sequence) ResultUtils.lineSequence(reader);
                    Iterator it = lines.iterator();
                    while (it.hasNext()) {
                        String line = (String) it.next();
                        boolean isBlank = StringsKt.isBlank(line);
                        // a line that is not blank, a comment, an absolute path or a file/content URI
                        if (!isBlank && !StringsKt.startsWith(line, "#", false) &&
                                !StringsKt.startsWith(line, File.separatorChar, false) &&
                                !StringsKt.startsWith(line, "file://", false) &&
                                !StringsKt.startsWith(line, "content://", false)) {
                            matched = true;
                            break;
                        }
                    }
                } catch (Throwable t) {
                    ResultUtils.closeFinally(inputStream, t);
                    throw t;
                }
                // The stream is closed on both paths: with the error before it is rethrown to the
                // outer catch, or with null once the scan ends.
                ResultUtils.closeFinally(inputStream, null);
                result2 = matched;
            }
        } catch (Exception ignored) {
            // an unreadable playlist gives false
        }
        // Returned as an autoboxed Boolean for the coroutine result.
        return result2;
    }
}
