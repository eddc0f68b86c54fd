package nowplaying;

/** An injector of the view graph: app.di.PlayerComponent is one. */
public interface PlayerControlsInjector {
}
