package app.browser;

/** An injector of the view graph: app.di.PlayerComponent is one. */
public interface BrowserViewInjector extends dagger.hilt.android.components.ViewComponent, common.ToolbarHost {
}
