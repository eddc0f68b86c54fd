/*
 * Searches a location for playable files whose names contain a query, and holds the app context
 * and media settings the search reads. search starts LoadFilesContinuation on the IO dispatcher
 * and returns its results holder at once. findFilesRecursive walks filesystem paths.
 * queryDocuments walks a document-provider tree by querying each folder's children and recursing
 * into subfolders, skipping dot-prefixed names unless hidden files are shown.
 */
package app.search;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;

import androidx.lifecycle.D_2;
import androidx.lifecycle.ViewModel;

import app.browser.AudioFileFilter;
import app.browser.MediaSettings;
import app.browser.StorageViewModel;

import app.compat.CompatUtils;

import app.media.ItemType;
import app.media.MediaItem;
import app.media.ParentEntry;

import text.StringSplitUtils;

import java.io.File;
import java.util.ArrayList;

import kotlin.collections.ArraysKt;

public final class SearchViewModel extends ViewModel {
  public final MediaSettings searchOptions;
  public final Context appContext;

  public SearchViewModel(Context app, MediaSettings options) {
    T2.h_2.f("app", app);
    T2.h_2.f("options", options);
    this.appContext = app;
    this.searchOptions = options;
  }

  /**
   * Searches under uri (a folder or document tree) for playable files whose name contains query, ignoring case, on the
   * IO dispatcher. The returned live data receives the list once (empty when nothing matches).
   */
  public final D_2 search(Uri uri, String query) {
    D_2 results = new D_2();
    c3.v_2.i(androidx.lifecycle.S_2.g(this), kotlinx.coroutines.Dispatchers.getIO(), new LoadFilesContinuation(this, uri, query, results, null), 2);
    // The holder is returned before the work finishes, so callers must observe it to get the list.
    return results;
  }

  /**
   * Returns one flat list in directory-listing order; a null path yields an empty list.
   */
  public static final ArrayList findFilesRecursive(String query, AudioFileFilter fileFilter, Uri uri) {
    ArrayList list = new ArrayList();
    String path = uri.getPath();
    if (path == null) {
      return list;
    }
    File file = new File(path);
    // A matching file ends this branch. A non-matching plain file falls through to listFiles,
    // which returns null for a file, so it adds nothing.
    if (file.isFile() && StringSplitUtils.containsText(file.getName(), query, true)) {
      list.add(CompatUtils.createFromFile(file));
      return list;
    }
    // Only children the filter accepts are visited, directories included, so the walk descends
    // only into what the filter admits.
    File[] listFiles = file.listFiles(fileFilter);
    if (listFiles != null) {
      for (File childFile : ArraysKt.toMutableList(listFiles)) {
        Uri fromFile = Uri.fromFile(childFile);
        T2.h_2.e("fromFile(...)", fromFile);
        list.addAll(findFilesRecursive(query, fileFilter, fromFile));
      }
    }
    return list;
  }

  public static final ArrayList queryDocuments(Context context, SearchViewModel viewModel, Uri treeUri, String query, MediaItem item) {
    // Below API 21 the document-tree calls are unavailable, so the result is always empty.
    if (Build.VERSION.SDK_INT < 21) {
      return new ArrayList();
    }
    ArrayList list = new ArrayList();
    // item.uri is the folder being listed, while treeUri stays the root used to build every child
    // URI.
    Uri uri = item.uri;
    Cursor cursor = null;
    try {
      // A tree URI is listed by its tree document ID and any other URI by its document ID.
      Uri childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(uri, CompatUtils.isTreeUri(uri) ? DocumentsContract.getTreeDocumentId(uri) : DocumentsContract.getDocumentId(uri));
      // DOCUMENT_PROJECTION must include the four columns read below; otherwise
      // getColumnIndexOrThrow throws and the catch returns what was collected so far.
      cursor = context.getContentResolver().query(childrenUri, StorageViewModel.DOCUMENT_PROJECTION, null, null, null);
      if (cursor == null) {
        return list;
      }
      while (cursor.moveToNext()) {
        String documentId = cursor.getString(cursor.getColumnIndexOrThrow("document_id"));
        String displayName = cursor.getString(cursor.getColumnIndexOrThrow("_display_name"));
        String mimeType = cursor.getString(cursor.getColumnIndexOrThrow("mime_type"));
        // A dot-prefixed name is skipped, together with everything beneath it if it is a folder,
        // unless showHidden is set.
        if (viewModel.searchOptions.showHidden || !StringSplitUtils.startsWithChar(displayName, '.')) {
          boolean a = T2.h_2.a(mimeType, "vnd.android.document/directory");
          ItemType itemType = ItemType.SONG;
          if (a) {
            Uri buildDocumentUriUsingTree = DocumentsContract.buildDocumentUriUsingTree(treeUri, documentId);
            T2.h_2.c(displayName);
            T2.h_2.c(buildDocumentUriUsingTree);
            // Subfolders recurse with their own name as the item, so matches inside them get that
            // folder as their parent title; the folder itself is never added.
            list.addAll(queryDocuments(context, viewModel, treeUri, query, new MediaItem(displayName, buildDocumentUriUsingTree, itemType, 0L, 24)));
          } else {
            MediaSettings mediaSettings = viewModel.searchOptions;
            T2.h_2.c(mimeType);
            T2.h_2.c(displayName);
            // A file must be a supported type by MIME type or name and must contain the query,
            // ignoring case.
            if (mediaSettings.isSupportedType(mimeType, displayName) && StringSplitUtils.containsText(displayName, query, true)) {
              long lastModified = cursor.getLong(cursor.getColumnIndexOrThrow("last_modified"));
              Uri buildDocumentUriUsingTree2 = DocumentsContract.buildDocumentUriUsingTree(treeUri, documentId);
              T2.h_2.c(buildDocumentUriUsingTree2);
              String str = item.name;
              // Each match records the listed folder's URI and name as its parent entry, which the
              // result row shows and the menu checks.
              list.add(new MediaItem(displayName, buildDocumentUriUsingTree2, itemType, lastModified, new ParentEntry(uri, str)));
            }
          }
        }
      }
      cursor.close();
      return list;
    } catch (Exception e) {
      if (cursor != null) {
        cursor.close();
      }
      return list;
    }
  }
}
