package viewcompat;

import android.view.View;

/** Stands for SoftwareKeyboardControllerCompat: the keyboard control of a window's decor view. */
public final class ShortcutInfoBuilder {
    public final View view;

    public ShortcutInfoBuilder(View view) {
        this.view = view;
    }
}
