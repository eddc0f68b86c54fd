package app.search;

/** An injector of the activity graph: app.di.ActivityComponent is one. */
public interface SearchActivityInjector {
}
