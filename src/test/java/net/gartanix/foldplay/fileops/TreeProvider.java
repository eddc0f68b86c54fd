/*
 * Serves a folder on disk as one storage volume through the documents contract, so tree and
 * document URIs resolve to real files. Document ids are the volume name, a colon and the path
 * relative to root: idOf builds them and fileOf reverses them. query, getType, openFile and the
 * delete call all resolve ids through fileOf, so a missing file becomes an empty cursor, a null
 * type or an exception. serve must run before any of these, since root is static and set there.
 */
package net.gartanix.foldplay.fileops;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.provider.DocumentsContract.Document;

import kotlin.io.FilesKt;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Arrays;
import java.util.Locale;

/**
 * The external-storage documents provider of the tests (a plain ContentProvider speaking the documents contract, as
 * Robolectric queries providers in the pre-O form): the volume {@link #VOLUME} is the folder {@link #root}, document ids
 * are "VOLUME:relative/path" as the system's provider gives them.
 */
public class TreeProvider extends ContentProvider {
    public static final String AUTHORITY = "com.android.externalstorage.documents";
    public static final String VOLUME = "1234-ABCD";
    /**
     * Static so the instance Robolectric creates and the static helpers share the folder set by
     * serve.
     */
    static File root;

    /** Registers the provider over the folder. */
    public static void serve(File folder) {
        root = folder;
        ProviderInfo info = new ProviderInfo();
        info.authority = AUTHORITY;
        info.exported = true;
        // Exported with URI grants allowed, so tests can take persistable permission on the volume
        // tree.
        info.grantUriPermissions = true;
        Robolectric.buildContentProvider(TreeProvider.class).create(info);
    }

    /** The tree URI of the whole volume, as the folder picker returns it. */
    public static Uri volumeTree() {
        // The id "1234-ABCD:" stands for root itself, because idOf gives root an empty relative
        // path.
        return DocumentsContract.buildTreeDocumentUri(AUTHORITY, VOLUME + ":");
    }

    public static String idOf(File file) {
        // relativize leaves a trailing slash for an existing directory, which is stripped: for
        // sd/Music the id is "1234-ABCD:Music", for sd/Music/a.mp3 "1234-ABCD:Music/a.mp3".
        String relative = root.toURI().relativize(file.toURI()).getPath();
        return VOLUME + ":" + (relative.endsWith("/") ? relative.substring(0, relative.length() - 1) : relative);
    }

    private static File fileOf(String documentId) throws FileNotFoundException {
        // Everything after the first colon is the relative path; with the root id that is empty
        // and resolves to root.
        File file = new File(root, documentId.substring(documentId.indexOf(':') + 1));
        if (!file.exists()) {
            throw new FileNotFoundException(documentId);
        }
        return file;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(columns(projection));
        try {
            // Works for plain document URIs and for children URIs built under a tree, whose last
            // segment is "children".
            File file = fileOf(DocumentsContract.getDocumentId(uri));
            if ("children".equals(uri.getLastPathSegment())) {
                File[] children = file.listFiles();
                if (children != null) {
                    // Sorted so listing order is stable: directory names and file names compare as
                    // plain strings.
                    Arrays.sort(children);
                    for (File child : children) {
                        addRow(cursor, child);
                    }
                }
            } else {
                addRow(cursor, file);
            }
        } catch (FileNotFoundException gone) {
            return cursor;
        }
        return cursor;
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        if (DELETE.equals(method)) {
            Uri document = extras.getParcelable(DocumentsContract.EXTRA_URI);
            try {
                // Deletes folders with all their contents, the way deleting a folder document is
                // expected to act.
                FilesKt.deleteRecursively(fileOf(DocumentsContract.getDocumentId(document)));
            } catch (FileNotFoundException gone) {
                // Unknown documents are reported as an argument error to the caller of the delete.
                throw new IllegalArgumentException(gone);
            }
            return new Bundle();
        }
        // Any other method goes to ContentProvider's own handling.
        return super.call(method, arg, extras);
    }

    private static final String DELETE = "android:deleteDocument";

    @Override
    public String getType(Uri uri) {
        try {
            return mimeOf(fileOf(DocumentsContract.getDocumentId(uri)));
        } catch (FileNotFoundException gone) {
            return null;
        }
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // Opens read-only whatever mode is asked for.
        return ParcelFileDescriptor.open(fileOf(DocumentsContract.getDocumentId(uri)), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    private static String[] columns(String[] projection) {
        // A null projection falls back to the six standard document columns.
        return projection != null ? projection : new String[] {Document.COLUMN_DOCUMENT_ID, Document.COLUMN_DISPLAY_NAME,
                Document.COLUMN_MIME_TYPE, Document.COLUMN_LAST_MODIFIED, Document.COLUMN_FLAGS, Document.COLUMN_SIZE};
    }

    private static void addRow(MatrixCursor cursor, File file) {
        MatrixCursor.RowBuilder row = cursor.newRow();
        // RowBuilder.add by column name skips columns missing from the projection, so a narrow
        // projection is fine.
        row.add(Document.COLUMN_DOCUMENT_ID, idOf(file));
        // Root shows the volume name instead of the folder's own name.
        row.add(Document.COLUMN_DISPLAY_NAME, file.equals(root) ? VOLUME : file.getName());
        row.add(Document.COLUMN_MIME_TYPE, mimeOf(file));
        row.add(Document.COLUMN_LAST_MODIFIED, file.lastModified());
        // Every row, folders included, says it can be deleted.
        row.add(Document.COLUMN_FLAGS, Document.FLAG_SUPPORTS_DELETE);
        row.add(Document.COLUMN_SIZE, file.length());
    }

    static String mimeOf(File file) {
        if (file.isDirectory()) {
            return Document.MIME_TYPE_DIR;
        }
        String name = file.getName().toLowerCase(Locale.ROOT);
        // The text after the last dot, lowercased, picks the type: "Song.MP3" gives audio/mpeg; a
        // name without a dot is taken whole and falls to application/octet-stream.
        switch (name.substring(name.lastIndexOf('.') + 1)) {
            case "mp3":
                return "audio/mpeg";
            case "ogg":
                return "audio/ogg";
            case "jpg":
                return "image/jpeg";
            case "m3u":
                return "audio/x-mpegurl";
            default:
                return "application/octet-stream";
        }
    }
}
