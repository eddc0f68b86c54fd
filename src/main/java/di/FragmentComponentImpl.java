package di;

/** Another name of the fragment component (app.di.ScreenComponent). */
public abstract class FragmentComponentImpl extends injection.FragmentComponentImpl {
}
