/*
 * Does two separate jobs depending on which constructor built it. Built with no arguments, it
 * makes AppComponent: setModule must come before build. Built with the default preferences and the
 * "positions" file, it serves as the application's MigrationHandler, and migrate rewrites stored
 * preferences by stored version. The two fields hold C2.a_2 and d0.l_2 in the first use and two
 * SharedPreferences in the second, and each cast matches only the constructor that filled them.
 */
package app.di;

import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;

import java.util.Map;

public final class ComponentBuilder implements app.MigrationHandler {
    public Object moduleHolder;

    public Object preferencesHolder;

    public void setModule(C2.a_2 module) {
        this.moduleHolder = module;
        }

        public AppComponent build() {
            // If unset, it falls back to a d0.l_2 built with 18.
            if (this.preferencesHolder == null)
                this.preferencesHolder = new d0.l_2(18);
            C2.a_2 module = (C2.a_2) this.moduleHolder;
            // build() throws here if setModule was never called.
            if (module == null)
                throw new IllegalStateException(C2.a_2.class.getCanonicalName() + " must be set");
            return new AppComponent((d0.l_2) this.preferencesHolder, module);
        }

        public void migratePreferences() {
            SharedPreferences preferences = (SharedPreferences)this.preferencesHolder;
            // A missing key reads as 252, so a store with no version runs both steps below, since
            // 252 is no more than 253 and no more than 270.
            int version = preferences.getInt("app_version_2", 252);

            // A stored language other than "default" is applied as the application locale.
            if (version <= 253) {
                String str = preferences.getString("language", "default");
                if (!T2.h_2.a(str, "default"))
                    AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(str != null ? str : "default"));
            }

            // Saved song entries are moved from the main preferences to the positions preferences
            if (version <= 270) {
                // Keys are removed from the main file and written into the positions file;
                // String.valueOf stores every value as text, so an int 42 arrives as "42".
                SharedPreferences.Editor editor1 = preferences.edit();
                SharedPreferences.Editor editor2 = ((SharedPreferences)this.moduleHolder).edit();
                Map<String, ?> map = (Map)preferences.getAll();


                for (Map.Entry<?, ?> entry : map.entrySet()) {
                    T2.h_2.e("<get-key>(...)", entry.getKey());
                    // Only keys beginning with "last_song" are moved.
                    if (text.StringSplitUtils.startsWithText((String)entry.getKey(), "last_song")) {
                        editor1.remove((String)entry.getKey());
                        editor2.putString((String)entry.getKey(), String.valueOf(entry.getValue()));
                    }
                }
                editor1.apply();
                editor2.apply();
            }
            // 311 is written every time, so a later launch skips both steps; a stored 300, for
            // example, skips both and is raised to 311.
            preferences.edit().putInt("app_version_2", 311).apply();
        }

    public ComponentBuilder(SharedPreferences sharedPreferences, SharedPreferences sharedPreferences1) {
        T2.h_2.f("pref", sharedPreferences);
        T2.h_2.f("positions", sharedPreferences1);
        // The main preferences go into preferencesHolder and the positions file into moduleHolder,
        // which is the order migratePreferences casts them back.
        this.preferencesHolder = sharedPreferences;
        this.moduleHolder = sharedPreferences1;
    }

    public ComponentBuilder() {
    }

    @Override
    public void migrate() {
        migratePreferences();
    }
}
