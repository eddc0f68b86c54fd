package insets;

import android.view.Window;

import statusbar.StatusBarController;
import viewcompat.ShortcutInfoBuilder;

/** Stands for WindowInsetsControllerCompat's implementation for API 26 and later. */
public final class InsetsControllerApi26 extends StatusBarController {
    public InsetsControllerApi26(Window window, ShortcutInfoBuilder keyboard) {
        super(window);
    }
}
