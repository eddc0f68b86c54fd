package app.callbacks;

/** An injector of the activity graph: app.di.ActivityComponent is one. */
public interface CallbacksActivityInjector {
}
