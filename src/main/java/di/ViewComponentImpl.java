package di;

/** The view component (app.di.PlayerComponent) under the names its injection sites use. */
public abstract class ViewComponentImpl {
    public app.di.AppComponent singletonComponent;
}
