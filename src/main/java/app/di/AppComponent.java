/*
 * Holds one shared instance of each app-wide object and is the root of the component tree.
 * Bindings depend on each other through these provider fields, so PlaybackQueue, for example,
 * pulls the "player" and "covers" files and the bitmap cache that everyone else also gets. inject
 * hands the application class its queue, default preferences, player manager, observer and a
 * migration handler. Hilt gets two builders from this class: the retained builder makes
 * ServiceComponent, whose activity builder in turn makes ActivityComponent, and the service
 * builder makes ModuleComponent.
 */
package app.di;

import dagger.hilt.android.internal.managers.RetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.Provider;
import dagger.internal.DoubleCheck;

import android.content.SharedPreferences;

import app.entry.SingletonEntryPoint;
import dagger.hilt.android.flags.FragmentGetContextFix;

import app.media.PlaybackQueue;
import app.playback.media.ExternalStartObserver;
import app.playback.media.MediaPlayerManager;

import net.gartanix.foldplay.application.FoldplayApp;

/**
 * Application-wide graph. Each provider field wraps one BindingProvider index through DoubleCheck.provider,
 * and fields named for preferences map to fixed file names in BindingProvider.
 */
public final class AppComponent implements FragmentGetContextFix.FragmentGetContextFixEntryPoint, RetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, GeneratedComponent, AppInjector, SingletonEntryPoint {
    /**
     * Its field a is the Context read by every binding that needs one.
     */
    public final C2.a_2 module;

    /**
     * Only checked for null, through getClass(), by the preference-file bindings.
     */
    public final d0.l_2 moduleHolder;

    public final Provider preferencesProvider;

    public final Provider coverPrefsProvider;

    /**
     * One BitmapLruCache, shared by the PlaybackQueue.
     */
    public final Provider bitmapCacheProvider;

    public final Provider playbackQueueProvider;

    /**
     * Default preferences; the file name is computed from the context rather than fixed.
     */
    public final Provider defaultPrefsProvider;

    /**
     * Wraps the shared PlaybackQueue.
     */
    public final Provider mediaPlayerProvider;

    public final Provider positionPrefsProvider;

    public final Provider externalStartObserverProvider;

    public final Provider playlistPrefsProvider;

    public final Provider playlistManagerProvider;

    public final Provider viewPrefsProvider;

    public final Provider placesPrefsProvider;

    public final Provider volumesPrefsProvider;

    public final Provider sleepTimerProvider;

    public final Provider positionStoreProvider;

    public final Provider mediaSettingsProvider;

    public final Provider hiddenPrefsProvider;

    /**
     * Gives a RecentPlaylist wrapped around the shared PlaylistManager.
     */
    public final Provider playlistChooserProvider;

    public final Provider provideNotiMgrProvider;

    /**
     * Lets the anonymous builders pass this graph, since `this` there is the builder.
     */
    public final AppComponent self = this;

    public AppComponent(d0.l_2 moduleHolder, C2.a_2 module) {
        this.module = module;
        this.moduleHolder = moduleHolder;
        // Creation order does not matter: DoubleCheck defers each BindingProvider until the first
        // get(). For example, playlistManagerProvider (index 8) is created after
        // playlistPrefsProvider (index 9), and the files it needs are only read when a
        // PlaylistManager is first requested.
        this.preferencesProvider = DoubleCheck.provider(new BindingProvider(this, 1, 0));
        this.coverPrefsProvider = DoubleCheck.provider(new BindingProvider(this, 2, 0));
        this.bitmapCacheProvider = DoubleCheck.provider(new BindingProvider(this, 3, 0));
        this.playbackQueueProvider = DoubleCheck.provider(new BindingProvider(this, 0, 0));
        this.defaultPrefsProvider = DoubleCheck.provider(new BindingProvider(this, 4, 0));
        this.mediaPlayerProvider = DoubleCheck.provider(new BindingProvider(this, 5, 0));
        this.positionPrefsProvider = DoubleCheck.provider(new BindingProvider(this, 6, 0));
        this.externalStartObserverProvider = DoubleCheck.provider(new BindingProvider(this, 7, 0));
        this.playlistPrefsProvider = DoubleCheck.provider(new BindingProvider(this, 9, 0));
        this.playlistManagerProvider = DoubleCheck.provider(new BindingProvider(this, 8, 0));
        this.viewPrefsProvider = DoubleCheck.provider(new BindingProvider(this, 10, 0));
        this.placesPrefsProvider = DoubleCheck.provider(new BindingProvider(this, 11, 0));
        this.volumesPrefsProvider = DoubleCheck.provider(new BindingProvider(this, 12, 0));
        this.sleepTimerProvider = DoubleCheck.provider(new BindingProvider(this, 13, 0));
        this.positionStoreProvider = DoubleCheck.provider(new BindingProvider(this, 14, 0));
        this.mediaSettingsProvider = DoubleCheck.provider(new BindingProvider(this, 15, 0));
        this.hiddenPrefsProvider = DoubleCheck.provider(new BindingProvider(this, 16, 0));
        this.playlistChooserProvider = DoubleCheck.provider(new BindingProvider(this, 17, 0));
        this.provideNotiMgrProvider = DoubleCheck.provider(new BindingProvider(this, 18, 0));

    }

    @Override
    public final void inject(FoldplayApp app) {
        app.queue = (PlaybackQueue)this.playbackQueueProvider.get();
        app.prefs = (SharedPreferences)this.defaultPrefsProvider.get();
        app.manager = (MediaPlayerManager)this.mediaPlayerProvider.get();
        // A fresh ComponentBuilder on each call, holding the default preferences and the
        // "positions" file for the migration step.
        app.migrationHandler = new ComponentBuilder((SharedPreferences)this.defaultPrefsProvider.get(),  (SharedPreferences)this.positionPrefsProvider.get());
        app.bgManager = (ExternalStartObserver)this.externalStartObserverProvider.get();
    }

    @Override
    public java.util.Set<Boolean> getDisableFragmentGetContextFix() {
        // An empty set.
        return java.util.Collections.emptySet();
    }

    /**
     * The holder is dropped; every build makes a new ServiceComponent over this graph.
     */
    @Override
    public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder() {
            @Override
            public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder savedStateHandleHolder(
                    dagger.hilt.android.internal.managers.SavedStateHandleHolder holder) {
                return this;
            }

            @Override
            public dagger.hilt.android.components.ActivityRetainedComponent build() {
                return new ServiceComponent(self);
            }
        };
    }

    /**
     * The service is dropped; every build makes a new ModuleComponent holding only this graph.
     */
    @Override
    public dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder() {
        return new dagger.hilt.android.internal.builders.ServiceComponentBuilder() {
            @Override
            public dagger.hilt.android.internal.builders.ServiceComponentBuilder service(android.app.Service service) {
                return this;
            }

            @Override
            public dagger.hilt.android.components.ServiceComponent build() {
                return new ModuleComponent(self);
            }
        };
    }
}
