// Stands for the storage-access helpers: A = DocumentsContract.deleteDocument, m = ContentResolver.takePersistableUriPermission (read and write).
package i0;

import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.provider.DocumentsContract;

import java.io.FileNotFoundException;

public final class S_2 {
    private S_2() {
    }

    public static boolean A(ContentResolver resolver, Uri documentUri) throws FileNotFoundException {
        return DocumentsContract.deleteDocument(resolver, documentUri);
    }

    public static void m(ContentResolver resolver, Uri uri) {
        resolver.takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
    }
}
