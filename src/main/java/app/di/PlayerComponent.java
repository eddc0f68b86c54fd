/*
 * Component made for each view build. It holds only the app graph, so the browser and player view
 * injectors it implements cannot reach activity bindings.
 */
package app.di;

import dagger.hilt.internal.GeneratedComponent;

import app.browser.BrowserViewInjector;

import app.player.ui.PlayerViewInjector;

public final class PlayerComponent implements GeneratedComponent, BrowserViewInjector, PlayerViewInjector {
    public final AppComponent appComponent;

    public PlayerComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
        }
}
