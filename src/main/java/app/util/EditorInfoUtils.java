/*
 * Assigns the MIME types an editor accepts as content onto EditorInfo.
 */
package app.util;

import android.view.inputmethod.EditorInfo;

public abstract class EditorInfoUtils {
    public static void setContentMimeTypes(EditorInfo editorInfo, String[] strArr) { editorInfo.contentMimeTypes = strArr; }
}
