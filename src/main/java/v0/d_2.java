package v0;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;

/** Stands for AppCompat's per-app locale setting: d() applies the language tag(s) to the application. */
public final class d_2 {
    private d_2() {
    }

    public static void d(String languageTags) {
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(languageTags));
    }
}
