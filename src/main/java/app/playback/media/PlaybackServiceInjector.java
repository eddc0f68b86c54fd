package app.playback.media;

/** An injector of the service graph: app.di.ModuleComponent is one. */
public interface PlaybackServiceInjector extends dagger.hilt.android.components.ServiceComponent, GeneratedComponent {
}
