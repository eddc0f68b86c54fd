package di;

/** Another name of the application component (app.di.AppComponent). */
public abstract class SingletonComponentImpl extends injection.SingletonComponentImpl {
}
