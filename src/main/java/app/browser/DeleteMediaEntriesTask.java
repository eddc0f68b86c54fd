/*
 * Deletes media entries that live under a granted document tree by mapping each file path onto the
 * tree and deleting the matching document. j stores its scope argument in L$0 so that l can check
 * for cancellation. l resolves the tree URI once. For each entry it takes the part of the path
 * after rootPath, splits that on "/", and walks the tree's children by exact name. Cancellation is
 * checked before each entry and again just before each delete. An IOException from a delete is
 * dropped, so later entries still run.
 */
package app.browser;

import android.net.Uri;
import android.provider.DocumentsContract;

import androidx.documentfile.provider.DocumentFile;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import app.media.MediaItem;
import net.gartanix.foldplay.navigation.FileOperationActivity;

import kotlin.jvm.functions.Function2;

public final class DeleteMediaEntriesTask extends L2.j_2 implements Function2<Object, Object, Object> {
    public Object L$0;
    public final FileOperationActivity activity;
    public final List entries;
    public final String rootPath;
    public final Uri uri;

    public DeleteMediaEntriesTask(J2.d_2 continuation, Uri uri2, String str, List list, FileOperationActivity fileOperationActivity) {
        super(continuation);
        this.activity = fileOperationActivity;
        this.uri = uri2;
        this.entries = list;
        this.rootPath = str;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        return ((DeleteMediaEntriesTask) j((J2.d_2) obj2, (c3.t_2) obj)).l(kotlin.Unit.INSTANCE);
    }

    @Override
    public final J2.d_2 j(J2.d_2 continuation, Object obj) {
        DeleteMediaEntriesTask deleteMediaEntriesTask = new DeleteMediaEntriesTask(continuation, this.uri, this.rootPath, this.entries, this.activity);
        // l reads this back as its coroutine scope, so the copy must carry it.
        deleteMediaEntriesTask.L$0 = obj;
        return deleteMediaEntriesTask;
    }

    @Override
    public final Object l(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        c3.t_2 coroutineScope = (c3.t_2) this.L$0;
        FileOperationActivity fileOperationActivity = this.activity;
        DocumentFile fromUri = DocumentFile.fromTreeUri(fileOperationActivity.getApplicationContext(), this.uri);
        // If the tree URI cannot be resolved, nothing is deleted and Unit is returned.
        if (fromUri != null) {
            for (MediaItem next : (List<MediaItem>) this.entries) {
                if (!kotlinx.coroutines.CoroutineScopeKt.isActive(coroutineScope)) {
                    break;
                }
                Uri uri2 = next.uri;
                File file = null;
                // Only entries for which T2.h_2.a passes on the scheme and "file" get a File; the
                // others leave file null and are skipped.
                if (T2.h_2.a(uri2.getScheme(), "file")) {
                    String path = uri2.getPath();
                    T2.h_2.c(path);
                    file = new File(path);
                }
                if (file != null) {
                    String path2 = file.getPath();
                    T2.h_2.e("getPath(...)", path2);
                    // Example: if the remainder splits into "Music" and "a.mp3", the loop below
                    // finds the child named Music among the root's children, then a.mp3 among
                    // Music's children, and that document is deleted.
                    List split = text.StringSplitUtils.split(text.StringSplitUtils.substringAfter(path2, this.rootPath, ""), new String[]{"/"});
                    if (!split.isEmpty()) {
                        // Descend from the tree root one path segment at a time
                        Iterator it = split.iterator();
                        DocumentFile documentFile = fromUri;
                        while (it.hasNext()) {
                            String str = (String) it.next();
                            // Segments for which StringSplitUtils.isBlank is true are skipped. Once a lookup
                            // fails, documentFile stays null and the later segments are ignored.
                            if (!text.StringSplitUtils.isBlank(str) && documentFile != null) {
                                // Each segment lists a whole directory and scans it linearly, so
                                // the cost grows with the path depth times the directory sizes.
                                DocumentFile[] listFiles = documentFile.listFiles();
                                DocumentFile documentFile2 = null;
                                int length = listFiles.length;
                                int i = 0;
                                while (true) {
                                    if (i >= length) {
                                        break;
                                    }
                                    DocumentFile documentFile3 = listFiles[i];
                                    if (str.equals(documentFile3.getName())) {
                                        documentFile2 = documentFile3;
                                        break;
                                    }
                                    i++;
                                }
                                documentFile = documentFile2;
                            }
                        }
                        // documentFile still equals the root only when every segment was blank, so
                        // the tree root itself is never deleted. A null result means some segment
                        // had no matching child.
                        if (!(documentFile == null || documentFile == fromUri || !kotlinx.coroutines.CoroutineScopeKt.isActive(coroutineScope))) {
                            try {
                                DocumentsContract.deleteDocument(fileOperationActivity.getApplicationContext().getContentResolver(), documentFile.getUri());
                            } catch (IOException unused) {
                            }
                        }
                    }
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
