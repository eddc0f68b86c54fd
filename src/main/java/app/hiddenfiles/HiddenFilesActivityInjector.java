package app.hiddenfiles;

/** An injector of the activity graph: app.di.ActivityComponent is one. */
public interface HiddenFilesActivityInjector {
}
