// Stands for several library classes R8 merged under one name: androidx.documentfile DocumentFile (B = fromTreeUri, O = listFiles, F = getName, H = getUri), androidx.appcompat ActionBar (l0 = setDisplayHomeAsUpEnabled, p0 = setSubtitle, K = hide, s0 = show) and the immutable PendingIntent flag helper (B0).
package Z;

import android.content.Context;
import android.net.Uri;

import androidx.appcompat.app.ActionBar;
import androidx.documentfile.provider.DocumentFile;

public class e_2 {
    private final DocumentFile document;
    private final ActionBar actionBar;

    public e_2(DocumentFile document) {
        this.document = document;
        this.actionBar = null;
    }

    public e_2(ActionBar actionBar) {
        this.document = null;
        this.actionBar = actionBar;
    }

    /** Wraps an action bar (null stays null), e.g. for an activity's H() (getSupportActionBar). */
    public static e_2 of(ActionBar actionBar) {
        return actionBar == null ? null : new e_2(actionBar);
    }

    // PendingIntent flags: FLAG_IMMUTABLE added from API 23 on

    public static int B0(int pendingIntentFlags) {
        return flags.PendingIntentFlags.resolve(pendingIntentFlags);
    }

    // DocumentFile

    public static e_2 B(Context context, Uri treeUri) {
        DocumentFile tree = DocumentFile.fromTreeUri(context, treeUri);
        return tree == null ? null : new e_2(tree);
    }

    public e_2[] O() {
        DocumentFile[] files = document.listFiles();
        e_2[] result = new e_2[files.length];
        for (int i = 0; i < files.length; i++) {
            result[i] = new e_2(files[i]);
        }
        return result;
    }

    public String F() {
        return document == null ? null : document.getName();
    }

    public Uri H() {
        return document.getUri();
    }

    // ActionBar

    public void l0(boolean showHomeAsUp) {
        actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    public void p0(CharSequence subtitle) {
        actionBar.setSubtitle(subtitle);
    }

    public void K() {
        actionBar.hide();
    }

    public void s0() {
        actionBar.show();
    }
}
