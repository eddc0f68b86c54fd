package appcompat;

import androidx.appcompat.app.AppCompatDelegate;

/** AppCompatDelegate.setDefaultNightMode. */
public final class AppThemeDelegate {
    private AppThemeDelegate() {
    }

    public static void setDefaultNightMode(int mode) {
        AppCompatDelegate.setDefaultNightMode(mode);
    }
}
