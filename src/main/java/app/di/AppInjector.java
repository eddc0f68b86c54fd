/*
 * Contract through which AppComponent fills the application class's injected fields.
 */
package app.di;

import net.gartanix.foldplay.application.FoldplayApp;

public interface AppInjector {
    void inject(FoldplayApp app);
}
