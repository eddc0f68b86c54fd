/*
 * Service-level component made on each ServiceComponentBuilder build; it holds only the app graph
 * and implements the playback service injector.
 */
package app.di;

import dagger.hilt.internal.GeneratedComponent;

import app.playback.media.PlaybackServiceInjector;

public final class ModuleComponent implements GeneratedComponent, PlaybackServiceInjector {
    public final AppComponent appComponent;

    public ModuleComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
        }
}
