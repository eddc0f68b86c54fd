package app.player.ui;

/** An injector of the fragment graph: app.di.ScreenComponent is one. */
public interface PlayerPanelScreenInjector extends LyricsFragmentInjector {
}
