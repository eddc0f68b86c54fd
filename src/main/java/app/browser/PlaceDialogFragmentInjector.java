package app.browser;

/** An injector of the fragment graph: app.di.ScreenComponent is one. */
public interface PlaceDialogFragmentInjector {
}
