// Stands for androidx.documentfile.provider.SingleDocumentFile (p = context, q = uri).
package a0;

import android.content.Context;
import android.net.Uri;

import androidx.documentfile.provider.DocumentFile;

public class a_2 extends Z.e_2 {
    public final Context p;
    public final Uri q;

    public a_2(Context context, Uri uri, int unused) {
        super(DocumentFile.fromSingleUri(context, uri));
        this.p = context;
        this.q = uri;
    }
}
