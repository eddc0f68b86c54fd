/*
 * Supplies dependency injection for the playback service. It lazily builds a Hilt service
 * component manager and, on the first onCreate, copies objects from the app component's providers
 * into fields of the concrete PlaybackService. generatedComponent may be called from any thread
 * and returns the same manager's component each time. onCreate depends on it and does its
 * injection before super.onCreate, so the fields are already set when the base media browser
 * service's onCreate runs.
 */
package app.playback.media;

import android.content.SharedPreferences;

import androidx.media.MediaBrowserServiceCompat;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import net.gartanix.foldplay.playback.service.PlaybackService;

import app.di.AppComponent;
import app.di.ModuleComponent;
import app.media.BitmapLruCache;
import app.media.PlaybackQueue;
import playlist.chooser.PlaylistManager;
import playlist.chooser.RecentPlaylist;

/**
 * Every concrete subclass has to be a PlaybackService, because onCreate casts this to that type;
 * any other subclass fails with a ClassCastException when it is created.
 */
public abstract class InjectedPlaybackService extends MediaBrowserServiceCompat implements GeneratedComponentManager<Object> {

    public volatile ServiceComponentManager injector;
    public final Object injectorLock = new Object();
    public boolean injected = false;

    /**
     * Double-checked lazy creation. The volatile field lets readers outside the lock see a fully
     * built manager, and the lock keeps it created once.
     */
    @Override
    public final Object generatedComponent() {
        if (injector == null) {
            synchronized (injectorLock) {
                if (injector == null) {
                    injector = new ServiceComponentManager(this);
                }
            }
        }
        return injector.generatedComponent();
    }

    @Override
    public void onCreate() {
        // The flag limits injection to one run per instance, even if onCreate is invoked again.
        if (!injected) {
            injected = true;
            // The component is cast to ModuleComponent, whose appComponent holds one provider for
            // each injected field.
            GeneratedComponent component = (GeneratedComponent) generatedComponent();
            PlaybackService service = (PlaybackService) this;
            AppComponent appComponent = ((ModuleComponent) component).appComponent;
            service.queue = (PlaybackQueue) appComponent.playbackQueueProvider.get();
            service.prefs = (SharedPreferences) appComponent.defaultPrefsProvider.get();
            service.playerPrefs = (SharedPreferences) appComponent.preferencesProvider.get();
            service.sleepTimer = (SleepTimer) appComponent.sleepTimerProvider.get();
            service.positionManager = (PositionStore) appComponent.positionStoreProvider.get();
            BitmapLruCache bitmapCache = (BitmapLruCache) appComponent.bitmapCacheProvider.get();
            service.playlistPrefs = (SharedPreferences) appComponent.playlistPrefsProvider.get();
            service.playlistManager = (PlaylistManager) appComponent.playlistManagerProvider.get();
            service.recentPlaylist = (RecentPlaylist) appComponent.playlistChooserProvider.get();
            service.externalStartObserver = (ExternalStartObserver) appComponent.externalStartObserverProvider.get();
            service.notificationHelper = (NotificationHelper) appComponent.provideNotiMgrProvider.get();
        }
        super.onCreate();
    }
}
