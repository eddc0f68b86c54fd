package themes;

import android.content.Context;

import androidx.appcompat.view.ContextThemeWrapper;

/** A context with a theme of its own on top of the base context's (the search field's theme). */
public final class ThemeContextWrapper extends ContextThemeWrapper {
    public ThemeContextWrapper(Context base, int themeResId) {
        super(base, themeResId);
    }
}
