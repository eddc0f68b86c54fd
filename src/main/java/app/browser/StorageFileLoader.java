/*
 * Coroutine body that lists the children of one folder Uri and posts at most one
 * StorageFileLoadResult to the given LiveData, reading settings and two SharedPreferences stores
 * from the StorageViewModel it was built with. A file: Uri is listed with java.io.File, filtered
 * and sorted by MediaSettings, and its folder's cover path is refreshed in coverPrefs. Any other
 * Uri is listed through DocumentsContract, where rows become folder, song or playlist items and
 * the remaining rows go to CoverCache. Entries whose path or document Uri is a key in hiddenPrefs
 * are left out, and a non-file Uri posts nothing below API 21.
 */
package app.browser;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import app.compat.CompatUtils;
import app.media.ItemType;
import app.media.MediaItem;

public final class StorageFileLoader extends L2.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final androidx.lifecycle.D_2 resultLiveData;
    public final StorageViewModel storage;
    public final Uri uri;

    public StorageFileLoader(Uri uri, androidx.lifecycle.D_2 resultLiveData, StorageViewModel storageViewModel, coroutines.Continuation continuation) {
        super(continuation);
        this.uri = uri;
        this.resultLiveData = resultLiveData;
        this.storage = storageViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        MediaItem item;
        kotlin.ResultKt.throwOnFailure(result);
        Uri uri = this.uri;
        boolean isFileScheme = T2.Intrinsics.a(uri.getScheme(), "file");
        StorageViewModel storageViewModel = this.storage;
        androidx.lifecycle.D_2 liveData = this.resultLiveData;
        if (isFileScheme) {
            String path = uri.getPath();
            if (path == null) {
                // A file: Uri with no path still posts a result, with null files and parentUri and
                // zero counts, so observers are not left waiting.
                liveData.postValue(new StorageFileLoadResult(null, 0, 0, null));
            } else {
                storageViewModel.getClass();
                java.io.File file = new java.io.File(path);
                MediaSettings mediaSettings = storageViewModel.options;
                mediaSettings.getClass();
                // listFiles returns null when the path is not a directory or an I/O error occurs;
                // that becomes an empty list, giving zero counts and no items.
                java.io.File[] children = file.listFiles(new AudioFileFilter(mediaSettings, true));
                List entries = children != null ? ArraysKt.toMutableList(children) : new ArrayList();
                CollectionsKt.sortWith(entries, mediaSettings.getFileComparator());
                int length = entries.size();
                int count = 0;
                for (int i = 0; i < length; i++) {
                    // Counts regular files only, and the check after the increment throws once the
                    // count wraps past Integer.MAX_VALUE; for entries [a.mp3, Live/, b.flac] it
                    // gives 2.
                    if (((java.io.File) entries.get(i)).isFile() && (count = count + 1) < 0) {
                        throw new ArithmeticException("Count overflow has happened.");
                    }
                }
                int fileCount = count;
                // The cover lookup only runs when the folder holds at least one file. A cached
                // path is kept while that file still exists; otherwise the key is removed and the
                // first file accepted by coverNameFilter is stored.
                if (fileCount > 0) {
                    SharedPreferences coverPrefs = storageViewModel.coverPrefs;
                    String coverPath = coverPrefs.getString(path, null);
                    if (coverPath == null || !new java.io.File(coverPath).exists()) {
                        coverPrefs.edit().remove(path).apply();
                        java.io.File[] covers = new java.io.File(path).listFiles(MediaSettings.coverNameFilter);
                        java.io.File cover = (covers == null || covers.length == 0) ? null : covers[0];
                        String newCoverPath = cover != null ? cover.getPath() : null;
                        // putString with a null value removes the key, so a folder with no cover
                        // match keeps no entry and is scanned again on the next load.
                        coverPrefs.edit().putString(path, newCoverPath).apply();
                    }
                }
                ArrayList items = new ArrayList();
                Iterator it = entries.iterator();
                while (it.hasNext()) {
                    java.io.File entry = (java.io.File) it.next();
                    String entryPath = entry.getPath();
                    // Hidden entries are matched by their full path string as a key in
                    // hiddenPrefs, and a null from createFromFile drops the entry as well.
                    if (storageViewModel.hiddenPrefs.contains(entryPath)) {
                        item = null;
                    } else {
                        item = CompatUtils.createFromFile(entry);
                    }
                    if (item != null) {
                        items.add(item);
                    }
                }
                List itemList = CollectionsKt.toMutableList(items);
                // Derived from all listed entries before hiding, so hidden or unconvertible
                // entries still count: 5 entries with 3 files give folderCount 2 even if one
                // folder is hidden.
                int folderCount = entries.size() - fileCount;
                Uri parentUri = Uri.fromFile(new java.io.File(path));
                liveData.postValue(new StorageFileLoadResult(itemList, fileCount, folderCount, parentUri));
            }
        } else {
            Context context = storageViewModel.context;
            if (Build.VERSION.SDK_INT >= 21) {
                ArrayList items = new ArrayList();
                ArrayList folders = new ArrayList();
                ArrayList files = new ArrayList();
                try {
                    // A tree Uri is resolved through its tree document id and any other document
                    // Uri through its own document id, giving the Uri of that document's children.
                    Uri childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(uri, CompatUtils.isTreeUri(uri) ? DocumentsContract.getTreeDocumentId(uri) : DocumentsContract.getDocumentId(uri));
                    // A null cursor skips the loop and leaves all three lists empty, so the post
                    // below reports zero counts.
                    Cursor cursor = context.getContentResolver().query(childrenUri, StorageViewModel.DOCUMENT_PROJECTION, null, null, null);
                    MediaSettings settings = storageViewModel.options;
                    if (cursor != null) {
                        try {
                        while (cursor.moveToNext()) {
                            String documentId = cursor.getString(cursor.getColumnIndexOrThrow("document_id"));
                            String displayName = cursor.getString(cursor.getColumnIndexOrThrow("_display_name"));
                            String mimeType = cursor.getString(cursor.getColumnIndexOrThrow("mime_type"));
                            long lastModified = cursor.getLong(cursor.getColumnIndexOrThrow("last_modified"));
                            // Unless showHidden is set, rows whose display name starts with '.'
                            // are skipped before any classification.
                            if (settings.showHidden || !text.StringSplitUtils.startsWithChar(displayName, '.')) {
                                // Rows are classified in order: the directory MIME type makes a
                                // FOLDER, a type accepted by isSupportedType a SONG, and a MIME
                                // type containing mpegurl a PLAYLIST. Anything else is only
                                // offered to CoverCache.rememberCover. Each kept row is checked
                                // against hiddenPrefs by its tree document Uri string.
                                boolean isDirectory = T2.Intrinsics.a(mimeType, "vnd.android.document/directory");
                                SharedPreferences hiddenPrefs = storageViewModel.hiddenPrefs;
                                if (isDirectory) {
                                    Uri documentUri = DocumentsContract.buildDocumentUriUsingTree(uri, documentId);
                                    if (!hiddenPrefs.contains(documentUri.toString())) {
                                        folders.add(new MediaItem(displayName, documentUri, ItemType.FOLDER, lastModified, 16));
                                    }
                                } else if (settings.isSupportedType(mimeType, displayName)) {
                                    Uri documentUri = DocumentsContract.buildDocumentUriUsingTree(uri, documentId);
                                    if (!hiddenPrefs.contains(documentUri.toString())) {
                                        files.add(new MediaItem(displayName, documentUri, ItemType.SONG, lastModified, 16));
                                    }
                                } else {
                                    HashSet knownTypes = MediaSettings.audioExtensions;
                                    if (text.StringSplitUtils.containsText(mimeType, "mpegurl", false)) {
                                        Uri documentUri = DocumentsContract.buildDocumentUriUsingTree(uri, documentId);
                                        if (!hiddenPrefs.contains(documentUri.toString())) {
                                            files.add(new MediaItem(displayName, documentUri, ItemType.PLAYLIST, lastModified, 16));
                                        }
                                    } else {
                                        app.covers.CoverCache.rememberCover(storageViewModel.coverPrefs, mimeType, displayName, uri, documentId);
                                    }
                                }
                            }
                        }
                        } finally {
                            cursor.close();
                        }
                    }
                    // With separateFoldersAndFiles, each group is sorted on its own and folders
                    // come first unless foldersFirstReversed. Otherwise all items are sorted
                    // together by the same comparator.
                    if (settings.separateFoldersAndFiles) {
                        CollectionsKt.sortWith(folders, settings.getItemComparator());
                        CollectionsKt.sortWith(files, settings.getItemComparator());
                        if (settings.foldersFirstReversed) {
                            items.addAll(files);
                            items.addAll(folders);
                        } else {
                            items.addAll(folders);
                            items.addAll(files);
                        }
                    } else {
                        items.addAll(files);
                        items.addAll(folders);
                        CollectionsKt.sortWith(items, settings.getItemComparator());
                    }
                } catch (Exception ignored) {
                    // Whatever was collected before the failure is still reported.
                }
                // fileCount covers songs and playlists, since both land in files. Items are filled
                // only after the cursor loop, so a failure mid-query posts counts from partly
                // filled lists alongside an empty item list.
                int fileCount = files.size();
                liveData.postValue(new StorageFileLoadResult(items, fileCount, folders.size(), uri));
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final coroutines.Continuation j(coroutines.Continuation continuation, Object value) {
        // Builds a fresh loader bound to the new continuation with the same uri, LiveData and view
        // model; value is ignored.
        return new StorageFileLoader(this.uri, this.resultLiveData, this.storage, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((StorageFileLoader) j((coroutines.Continuation) continuation, (c3.CoroutineScope) scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
