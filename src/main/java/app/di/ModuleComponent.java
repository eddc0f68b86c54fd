package app.di;

import app.playback.media.PlaybackServiceInjector;

/**
 * Serves PlaybackServiceInjector, and its only dependency is the app component.
 */
public final class ModuleComponent implements D2.a_2, PlaybackServiceInjector {
    public final AppComponent appComponent;

    public ModuleComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
        }
}
