package app.covers;

import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.DocumentsContract;

import java.util.Locale;

import app.browser.MediaSettings;

/** The folder-cover entries ("covers" prefs) of document-tree folders. */
public final class CoverCache {
    private CoverCache() {
    }

    /**
     * Stores the document as its folder's cover when it is an image with one of the cover names. The key is the
     * document URI up to its last encoded "/" (the folder), the form the queue looks covers up by.
     */
    public static void rememberCover(SharedPreferences coverPrefs, String mimeType, String displayName, Uri treeUri, String documentId) {
        if (mimeType == null || displayName == null || !mimeType.startsWith("image/")) {
            return;
        }
        if (!MediaSettings.coverNames.contains(displayName.toLowerCase(Locale.ROOT))) {
            return;
        }
        String cover = DocumentsContract.buildDocumentUriUsingTree(treeUri, documentId).toString();
        int folderEnd = cover.lastIndexOf("%2F");
        if (folderEnd < 0) {
            return;
        }
        coverPrefs.edit().putString(cover.substring(0, folderEnd), cover).apply();
    }
}
