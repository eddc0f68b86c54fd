/*
 * Builds the superclass's intent for a Uri and adds the persistable URI permission grant flag to
 * it, whichever of the two entry points is called.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class UriIntentContract extends f.a_2<Uri, Uri> {
    public UriIntentContract() {
        super(0);
    }

    @Override
    public final Intent m0(Context context, Uri uri) {
        T2.h_2.f("context", context);
        Intent createIntent = super.m0(context, uri);
        // 64 = FLAG_GRANT_PERSISTABLE_URI_PERMISSION
        createIntent.setFlags(createIntent.getFlags() | 64);
        return createIntent;
    }

    @Override
    public final Intent s(Context context, Object obj) {
        // Casting to Uri means a non-Uri argument throws ClassCastException.
        return m0(context, (Uri) obj);
    }
}
