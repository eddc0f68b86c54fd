/*
 * Deletes a list of media items in the background, one at a time, using the list and activity
 * captured at construction. i builds a fresh copy through j and runs l on it. l handles each item
 * by its URI: when T2.h_2.a passes for the scheme and "file", the path is removed from disk
 * bottom-up; otherwise the document is deleted through the content resolver of the activity's
 * application context. An exception on one item is dropped, so the remaining items are still
 * tried.
 */
package app.browser;

import android.content.Context;
import android.os.Build;
import android.provider.DocumentsContract;

import androidx.documentfile.provider.DocumentFile;

import java.io.File;
import java.util.Iterator;
import java.util.List;

import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;

import app.media.MediaItem;
import net.gartanix.foldplay.navigation.FileOperationActivity;

public final class DeleteFilesContinuation extends L2.j_2 implements Function2<Object, Object, Object> {
    public final List $files;
    public final FileOperationActivity this$0;

    public DeleteFilesContinuation(J2.d_2 continuation, List list, FileOperationActivity fileOperationActivity) {
        super(continuation);
        this.$files = list;
        this.this$0 = fileOperationActivity;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        return ((DeleteFilesContinuation) j((J2.d_2) obj2, (c3.t_2) obj)).l(kotlin.Unit.INSTANCE);
    }

    @Override
    public final J2.d_2 j(J2.d_2 continuation, Object obj) {
        // The second argument is ignored here; this copy only needs the file list and the
        // activity.
        return new DeleteFilesContinuation(continuation, this.$files, this.this$0);
    }

    @Override
    public final Object l(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        for (MediaItem file : (List<MediaItem>) this.$files) {
            try {
                DocumentFile file2 = null;
                if (T2.h_2.a(file.uri.getScheme(), "file")) {
                    String path = file.uri.getPath();
                    if (path != null) {
                        File file3 = new File(path);
                        // Walks the tree and deletes every entry; the result is not used
                        Iterator<File> it = FilesKt.walkBottomUp(file3).iterator();
                        boolean z = true;
                        while (it.hasNext()) {
                            File file4 = it.next();
                            // An entry counts as handled when delete succeeds or it is already
                            // gone. walkBottomUp yields children before their directory, so each
                            // directory is already emptied by the time it is deleted.
                            z = (file4.delete() || !file4.exists()) && z;
                        }
                    }
                } else {
                    Context applicationContext = this.this$0.getApplicationContext();
                    // fromSingleUri is only called on API 19 and up; below that file2 stays null
                    // and the item is left in place.
                    if (Build.VERSION.SDK_INT >= 19) {
                        file2 = DocumentFile.fromSingleUri(applicationContext, file.uri);
                    }
                    if (file2 != null) {
                        DocumentsContract.deleteDocument(applicationContext.getContentResolver(), file2.getUri());
                    }
                }
            } catch (Exception unused) {
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
