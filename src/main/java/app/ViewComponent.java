package app;

/** Another name of the view component (app.di.PlayerComponent), as MainMusicToolbar reads it. */
public abstract class ViewComponent extends di.ViewComponentImpl {
    public app.di.PlayerComponent playerComponent;
}
