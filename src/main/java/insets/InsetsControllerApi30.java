package insets;

import android.view.WindowInsetsController;

import statusbar.StatusBarController;
import viewcompat.ShortcutInfoBuilder;

/** Stands for WindowInsetsControllerCompat's implementation for API 30 and later (its window is set after). */
public final class InsetsControllerApi30 extends StatusBarController {
    public final WindowInsetsController controller;

    public InsetsControllerApi30(WindowInsetsController controller, ShortcutInfoBuilder keyboard) {
        super(30);
        this.controller = controller;
    }
}
