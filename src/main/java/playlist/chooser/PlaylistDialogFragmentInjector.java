package playlist.chooser;

/** Marks the fragment component that injects PlaylistDialogFragment (app.di.ScreenComponent). */
public interface PlaylistDialogFragmentInjector {
}
