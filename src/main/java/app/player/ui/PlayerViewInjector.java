package app.player.ui;

/** An injector of the view graph: app.di.PlayerComponent is one. */
public interface PlayerViewInjector extends nowplaying.PlayerControlsInjector {
}
