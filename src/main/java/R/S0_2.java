/*
 * Answers whether the status bar of the stored window is in light appearance, using a
 * WindowInsetsControllerCompat over the window and keyboard.view.
 */
package R;

import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

/** WindowInsetsControllerCompat's API 26 implementation: reads the status bar appearance of the window. */
public final class S0_2 extends Y1.e_2 {
    public final Window window;
    public final viewcompat.ShortcutInfoBuilder keyboard;

    public S0_2(Window window, viewcompat.ShortcutInfoBuilder keyboard) {
        super(26);
        this.window = window;
        this.keyboard = keyboard;
    }

    @Override
    public boolean L() {
        // The controller is rebuilt on every call rather than kept.
        return new WindowInsetsControllerCompat(window, keyboard.view).isAppearanceLightStatusBars();
    }
}
