package nowplaying;

/** An injector of the fragment graph: app.di.ScreenComponent is one. */
public interface PlaylistFragmentInjector {
}
