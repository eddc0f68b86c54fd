package injection;

/** The fragment component (app.di.ScreenComponent) under the names its injection sites use. */
public abstract class FragmentComponentImpl {
    public app.di.AppComponent singletonComponent;
    public app.di.ActivityComponent activityComponent;
}
