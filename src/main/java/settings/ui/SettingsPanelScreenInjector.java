package settings.ui;

/** An injector of the fragment graph: app.di.ScreenComponent is one. */
public interface SettingsPanelScreenInjector extends NowPlayingSettingsFragmentInjector {
}
