package app.browser;

/** An injector of the fragment graph: app.di.ScreenComponent is one. */
public interface BrowserScreenInjector extends dagger.hilt.android.components.FragmentComponent, PlaceDialogFragmentInjector {
}
