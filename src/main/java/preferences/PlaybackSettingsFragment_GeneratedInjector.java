package preferences;

/** An injector of the fragment graph: app.di.ScreenComponent is one. */
public interface PlaybackSettingsFragment_GeneratedInjector {
}
