/*
 * Reports whether the status bar appearance is light through a WindowInsetsControllerCompat made
 * from the window in j and keyboard.view.
 */
package R;

import android.view.Window;
import android.view.WindowInsetsController;

import androidx.core.view.WindowInsetsControllerCompat;

/** WindowInsetsControllerCompat's API 30 implementation; the window (j) is set after construction. */
public final class T0_2 extends Y1.e_2 {
    public final WindowInsetsController controller;
    public final viewcompat.ShortcutInfoBuilder keyboard;
    /**
     * Null until assigned; L reads it, so it must be set before L is called.
     */
    public Window j;

    public T0_2(WindowInsetsController controller, viewcompat.ShortcutInfoBuilder keyboard) {
        super(30);
        this.controller = controller;
        this.keyboard = keyboard;
    }

    @Override
    public boolean L() {
        return new WindowInsetsControllerCompat(j, keyboard.view).isAppearanceLightStatusBars();
    }
}
