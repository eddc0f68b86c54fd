package statusbar;

import android.view.Window;

import androidx.core.view.WindowCompat;

/**
 * Stands for WindowInsetsControllerCompat's implementation: applyLightMode makes the navigation bar's
 * icons dark (for a light bar) or light.
 */
public class StatusBarController {
    public Window window;

    public StatusBarController(int sdk) {
    }

    protected StatusBarController(Window window) {
        this.window = window;
    }

    public void applyLightMode(boolean light) {
        if (window != null) {
            WindowCompat.getInsetsController(window, window.getDecorView()).setAppearanceLightNavigationBars(light);
        }
    }
}
