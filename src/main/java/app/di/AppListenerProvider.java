package app.di;

import net.gartanix.foldplay.application.FoldplayApp;

/**
 * Each a() returns a new PreferenceChangeListener tied to the same app instance.
 */
public final class AppListenerProvider implements S2.a_2 {
    public final FoldplayApp app;

    public AppListenerProvider(FoldplayApp app) {
        this.app = app;
        }

        @Override
        public final Object a() {
            int stability = FoldplayApp.stable;
            FoldplayApp app = this.app;
            T2.h_2.f("this$0", app);
            return new PreferenceChangeListener(app);
        }
    }
