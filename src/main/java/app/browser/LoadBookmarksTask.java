/*
 * Reads saved bookmarks from disk into a list supplied by the caller, as a background step. It
 * looks for the bookmarks file in the app's external files directory first and then in internal
 * storage. Each line becomes a MediaItem, built directly from a file path or resolved from a URI,
 * and is appended to results. Any exception ends the step quietly with a unit value, which can
 * leave results partly filled.
 */
package app.browser;

import android.content.Context;
import android.net.Uri;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.List;

import app.checks.NullChecks;
import app.compat.CompatUtils;
import app.completion.Completion;
import app.core.NoValue;
import kotlin.jvm.functions.Function2;
import app.media.MediaItem;
import app.util.ResultUtils;
import app.scope.TaskScope;
import app.sequence.LineList;
import app.tasks.SuspendTask;
import text.StringSplitUtils;

public final class LoadBookmarksTask extends SuspendTask implements Function2 {

    public final BookmarkViewModel browser;
    public final List results;

    public LoadBookmarksTask(BookmarkViewModel bookmarkViewModel, List list, Completion completion) {
        super(completion);
        this.browser = bookmarkViewModel;
        this.results = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a copy bound to the completion and runs it at once; the scope is not kept.
        LoadBookmarksTask task = (LoadBookmarksTask) create((Completion) obj2, (TaskScope) obj);
        NoValue unit = NoValue.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Completion create(Completion completion, Object obj) {
        // The copy shares the same results list, so entries land in the caller's list.
        return new LoadBookmarksTask(this.browser, this.results, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        BookmarkViewModel bookmarkViewModel = this.browser;
        ResultUtils.throwOnFailure(obj);
        File file;
        boolean z4;
        try {
            // An exception while probing external storage ends the step before the internal copy
            // is tried, leaving results empty.
            File externalFilesDir = bookmarkViewModel.getApp().getExternalFilesDir(null);
            file = new File(externalFilesDir, "bookmarks");
            z4 = file.isFile();
        } catch (Exception unused) {
            return NoValue.INSTANCE;
        }
        Context context = bookmarkViewModel.getApp();
        try {
            // Fall back to internal storage when there is no external bookmarks file
            if (!z4) {
                file = new File(context.getFilesDir(), "bookmarks");
            }
            // If neither file exists, nothing is read and results stay unchanged.
            if (file.isFile()) {
                FileInputStream fileInputStream = new FileInputStream(file);
                // Lines are decoded as UTF-8 whatever the platform default charset is.
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(fileInputStream, Charset.forName("UTF-8")));
                try {
                // Lines are read one at a time, and the finally block closes the reader and the
                // stream even when a line throws.
                Iterator lineList = ((LineList) ResultUtils.lineSequence(bufferedReader)).iterator();
                while (lineList.hasNext()) {
                    String str = (String) lineList.next();
                    // Lines starting with a path separator are plain file paths, the rest are URIs
                    if (StringSplitUtils.startsWithChar(str, File.separatorChar)) {
                        // Example: a line such as /sdcard/Music is built straight from the path,
                        // with no URI resolution.
                        MediaItem fileItem = CompatUtils.createFromFile(new File(str));
                        this.results.add(fileItem);
                    } else {
                        Uri uri = Uri.parse(str);
                        NullChecks.checkNotNullExpressionValue("parse(...)", uri);
                        MediaItem mediaItem = CompatUtils.resolveFromUri(uri, context, true);
                        // URIs that do not resolve are skipped and do not stop the load.
                        if (mediaItem != null) {
                            this.results.add(mediaItem);
                        }
                    }
                }
                } finally {
                    bufferedReader.close();
                    fileInputStream.close();
                }
            }
        } catch (Exception unused2) {
        }
        // Exceptions while reading are swallowed, and entries added before them are kept.
        return NoValue.INSTANCE;
    }
}
