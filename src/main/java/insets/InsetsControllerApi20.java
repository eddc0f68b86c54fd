package insets;

import android.view.Window;

import statusbar.StatusBarController;
import viewcompat.ShortcutInfoBuilder;

/** Stands for WindowInsetsControllerCompat's implementation for API 20 and later. */
public final class InsetsControllerApi20 extends StatusBarController {
    public InsetsControllerApi20(Window window, ShortcutInfoBuilder keyboard) {
        super(window);
    }
}
