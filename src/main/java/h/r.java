package h;

import androidx.appcompat.app.AppCompatDelegate;

/** Stands for AppCompatDelegate: r() = setDefaultNightMode. */
public final class r {
    public static M g_3;

    private r() {
    }

    public static void r(int mode) {
        AppCompatDelegate.setDefaultNightMode(mode);
    }
}
