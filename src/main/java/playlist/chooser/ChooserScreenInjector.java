package playlist.chooser;

/** An injector of the fragment graph: app.di.ScreenComponent is one. */
public interface ChooserScreenInjector extends PlaylistDialogFragmentInjector {
}
