package app;

import android.app.Application;

import app.di.AppComponent;
import app.di.ComponentBuilder;
import net.gartanix.foldplay.application.FoldplayApp;

/**
 * The application's generated base: builds the application component (AppComponent) on the
 * application context, injects the application before its onCreate runs, and hands the component to
 * the activities, fragments, views and services that ask for it.
 */
public abstract class BaseApplication extends Application implements provider.ComponentProvider {
    private AppComponent component;
    private boolean injected;

    @Override
    public final synchronized Object generatedComponent() {
        if (component == null) {
            ComponentBuilder builder = new ComponentBuilder();
            builder.setModule(new C2.a_2(this));
            component = builder.build();
        }
        return component;
    }

    @Override
    public void onCreate() {
        if (!injected) {
            injected = true;
            ((AppComponent) generatedComponent()).inject((FoldplayApp) this);
        }
        super.onCreate();
    }
}
