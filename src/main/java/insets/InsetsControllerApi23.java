package insets;

import android.view.Window;

import statusbar.StatusBarController;
import viewcompat.ShortcutInfoBuilder;

/** Stands for WindowInsetsControllerCompat's implementation for API 23 and later. */
public final class InsetsControllerApi23 extends StatusBarController {
    public InsetsControllerApi23(Window window, ShortcutInfoBuilder keyboard) {
        super(window);
    }
}
