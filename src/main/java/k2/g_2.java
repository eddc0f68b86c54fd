/*
 * Keeps the app and service components given to its constructor, ignoring the int. Each build()
 * call passes those two to a new ViewModelComponent, so every component it builds has the same two
 * parents.
 */
package k2;

/** Stands for Hilt's ViewModelComponent builder: build() gives a fresh ViewModelComponent. */
public final class g_2 implements component.ComponentBuilder {
    public final app.di.AppComponent appComponent;
    public final app.di.ServiceComponent serviceComponent;

    public g_2(app.di.AppComponent appComponent, int unused, app.di.ServiceComponent serviceComponent) {
        this.appComponent = appComponent;
        this.serviceComponent = serviceComponent;
    }

    @Override
    public app.di.ViewModelComponent build() {
        return new app.di.ViewModelComponent(appComponent, serviceComponent);
    }
}
