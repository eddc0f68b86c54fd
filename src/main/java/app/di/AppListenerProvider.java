package app.di;

import net.gartanix.foldplay.application.FoldplayApp;

import kotlin.jvm.functions.Function0;

/**
 * Each invoke() returns a new PreferenceChangeListener tied to the same app instance.
 */
public final class AppListenerProvider implements Function0 {
    public final FoldplayApp app;

    public AppListenerProvider(FoldplayApp app) {
        this.app = app;
        }

        @Override
        public final Object invoke() {
            int stability = FoldplayApp.stable;
            FoldplayApp app = this.app;
            T2.h_2.f("this$0", app);
            return new PreferenceChangeListener(app);
        }
    }
