package injection;

/**
 * The application component (app.di.AppComponent) under the names its injection sites use: each
 * field is one of AppComponent's providers under another name.
 */
public abstract class SingletonComponentImpl {
    public E2.c_2 queueProvider;
    public E2.c_2 providePlaylistProvider;
    public E2.c_2 prefsProvider;
    public E2.c_2 appPrefsProvider;
    public E2.c_2 sharedPreferencesProvider;
    public E2.c_2 providePreferenceProvider;
    public E2.c_2 defaultPrefsProvider;
    public E2.c_2 playerPrefsProvider;
    public E2.c_2 colorPrefsProvider;
    public E2.c_2 cachePrefsProvider;
    public E2.c_2 extraPrefsProvider;
    public E2.c_2 statePrefsProvider;
    public E2.c_2 queueManagerProvider;
    public E2.c_2 playbackControllerProvider;
    public E2.c_2 playbackHelperProvider;
    public E2.c_2 playlistRepositoryProvider;
    public E2.c_2 provideNotiMgrProvider;
}
