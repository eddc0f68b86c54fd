/*
 * Builds the activity-level dependency graph from the app graph, the retained component and one
 * Activity. It keeps two per-activity instances, a Navigator and a PlaylistContext, each cached by
 * DoubleCheck over a SourceProvider that reads the activity only when first asked. Hilt gets
 * fragment and view builders from it, which make ScreenComponent and PlayerComponent. a() reports
 * which view-model class names exist. inject copies shared app-wide objects from AppComponent's
 * providers into the activity types it recognises, so every activity sees the same PlaybackQueue,
 * PlaylistManager and preference files.
 */
package app.di;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.Provider;
import dagger.internal.DoubleCheck;

import D0.H_2;

import android.app.Activity;

import n2.d0_2;
import n2.q_2;

import app.browser.BrowserActivityInjector;

import app.callbacks.CallbacksActivityInjector;

import app.hiddenfiles.HiddenFilesActivityInjector;

import app.player.ui.PlayerActivityInjector;
import app.player.ui.PlayerHostActivityInjector;

import app.search.SearchActivityInjector;

import audio.AudioActivityInjector;

import playlist.PlaylistActivityInjector;

import playlist.chooser.ChooserActivityInjector;
import playlist.chooser.ChooserHostActivityInjector;

import settings.ui.SettingsActivityInjector;
import settings.ui.SettingsHostActivityInjector;

public final class ActivityComponent implements A2.a_2, B2.g_2, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent, CallbacksActivityInjector, BrowserActivityInjector, PlaylistActivityInjector, AudioActivityInjector, PlayerActivityInjector, PlayerHostActivityInjector, ChooserActivityInjector, ChooserHostActivityInjector, SearchActivityInjector, SettingsActivityInjector, SettingsHostActivityInjector, HiddenFilesActivityInjector {
    /**
     * Source of the app-wide providers used by inject and by both SourceProviders.
     */
    public final AppComponent appComponent;

    /**
     * The retained component that built this one; passed on to every ScreenComponent and into the
     * value a() returns.
     */
    public final ServiceComponent serviceComponent;

    /**
     * Lets the anonymous builders below hand out this component, since inside them `this` means
     * the builder.
     */
    public final ActivityComponent self = this;

    /**
     * Read by SourceProvider inside get(), so the Navigator and PlaylistContext are bound to this
     * activity.
     */
    public final Activity activity;

    /**
     * Caches the kind 0 SourceProvider: the first get() makes one Navigator and later calls return
     * that same object.
     */
    public final Provider sessionProvider;

    /**
     * Caches the kind 1 SourceProvider, giving one PlaylistContext per activity component.
     */
    public final Provider cacheProvider;
    /**
     * Same provider object as sessionProvider, so both fields yield one shared Navigator.
     */
    public final Provider navigatorProvider;



    public ActivityComponent(AppComponent appComponent, ServiceComponent serviceComponent, Activity activity) {
        this.appComponent = appComponent;
        this.serviceComponent = serviceComponent;
        this.activity = activity;
        // Passing `this` before the constructor ends works because SourceProvider reads activity
        // and appComponent only when get() is called, after all fields are set.
        this.sessionProvider = DoubleCheck.provider(new SourceProvider(appComponent, this, 0));
        this.cacheProvider = DoubleCheck.provider(new SourceProvider(appComponent, this, 1));
        this.navigatorProvider = this.sessionProvider;
        }

        // Keys of the view models that can be created for this activity
        public final A0.n_2 a() {
            // The 6 given here and to the builder equals the number of class names added below.
            q_2.c("expectedSize", 6);
            H_2 builder = new H_2(6);
            // These six names are the same six keys ViewModelComponent.providers uses; a name
            // added here without a provider there has nothing to create it.
            builder.n(app.browser.BookmarkViewModel.class.getName(), true);
            builder.n(app.browser.StorageViewModel.class.getName(), true);
            builder.n(app.hiddenfiles.HiddenFilesViewModel.class.getName(), true);
            builder.n(playlist.PlaylistViewModel.class.getName(), true);
            // getName gives the full package name, so this class and playlist.PlaylistViewModel
            // above are two distinct keys, not a duplicate.
            builder.n(playlist.chooser.PlaylistViewModel.class.getName(), true);
            builder.n(app.search.SearchViewModel.class.getName(), true);
            d0_2 keys = builder.c();
            E2.b_2 keySet = new E2.b_2(keys);
            return new A0.n_2(keySet, 2, new k2.g_2(this.appComponent, 1, this.serviceComponent));
        }

    /**
     * The fragment passed in is dropped, so each build gives a new ScreenComponent tied to this
     * activity's component and not to any particular fragment.
     */
    @Override
    public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
        return new dagger.hilt.android.internal.builders.FragmentComponentBuilder() {
            @Override
            public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragment(androidx.fragment.app.Fragment fragment) {
                return this;
            }

            @Override
            public dagger.hilt.android.components.FragmentComponent build() {
                // A new ScreenComponent on every build; no fragment-level instance is cached here.
                return new ScreenComponent(appComponent, serviceComponent, self);
            }
        };
    }

    /**
     * The view is dropped and PlayerComponent receives only the app graph, so view-level injection
     * cannot reach this activity's Navigator or PlaylistContext.
     */
    @Override
    public dagger.hilt.android.internal.builders.ViewComponentBuilder viewComponentBuilder() {
        return new dagger.hilt.android.internal.builders.ViewComponentBuilder() {
            @Override
            public dagger.hilt.android.internal.builders.ViewComponentBuilder view(android.view.View view) {
                return this;
            }

            @Override
            public dagger.hilt.android.components.ViewComponent build() {
                return new PlayerComponent(appComponent);
            }
        };
    }

    /** Fills the injected fields of an activity of this component (the activities' generated inject bodies). */
    public void inject(Object target) {
        AppComponent app = this.appComponent;
        // The first two checks are separate ifs, so an activity that is both a ThemedActivity and
        // a SelectionActivity gets both fields, and then the else-if chain below adds at most one
        // more set.
        if (target instanceof app.callbacks.ThemedActivity) {
            ((app.callbacks.ThemedActivity) target).navigator = (app.callbacks.Navigator) this.sessionProvider.get();
        }
        // The queue comes from the app-wide cached provider, so this is the same PlaybackQueue
        // every other activity and the application class receive.
        if (target instanceof app.callbacks.SelectionActivity) {
            ((app.callbacks.SelectionActivity) target).queue = (app.media.PlaybackQueue) app.playbackQueueProvider.get();
        }
        // Order matters in this chain: only the first matching type is filled, so a subclass of
        // two listed types only gets the fields of the earlier branch.
        if (target instanceof net.gartanix.foldplay.navigation.FileOperationActivity) {
            net.gartanix.foldplay.navigation.FileOperationActivity a = (net.gartanix.foldplay.navigation.FileOperationActivity) target;
            a.hiddenPrefs = (android.content.SharedPreferences) app.hiddenPrefsProvider.get();
            a.coverPrefs = (android.content.SharedPreferences) app.coverPrefsProvider.get();
            // playerPrefs is the "player" file; hiddenPrefs and coverPrefs above are the "hidden"
            // and "covers" files.
            a.playerPrefs = (android.content.SharedPreferences) app.preferencesProvider.get();
            a.options = (app.browser.MediaSettings) app.mediaSettingsProvider.get();
            a.storageHelper = (playlist.chooser.PlaylistManager) app.playlistManagerProvider.get();
            a.queue = (app.media.PlaybackQueue) app.playbackQueueProvider.get();
        } else if (target instanceof net.gartanix.foldplay.playback.nowplaying.NowPlayingActivity) {
            net.gartanix.foldplay.playback.nowplaying.NowPlayingActivity a = (net.gartanix.foldplay.playback.nowplaying.NowPlayingActivity) target;
            a.queue = (app.media.PlaybackQueue) app.playbackQueueProvider.get();
            // prefs is the default preferences file, while playerPrefs is the separate "player"
            // file.
            a.prefs = (android.content.SharedPreferences) app.defaultPrefsProvider.get();
            a.playerPrefs = (android.content.SharedPreferences) app.preferencesProvider.get();
            a.sleepTimer = (app.playback.media.SleepTimer) app.sleepTimerProvider.get();
            // This binding is handed over through a setter, not a field, so any work that setter
            // does runs during injection.
            a.setPlayerHelper((playlist.chooser.PlaylistManager) app.playlistManagerProvider.get());
        } else if (target instanceof net.gartanix.foldplay.navigation.playlist.PlaylistOpenActivity) {
            net.gartanix.foldplay.navigation.playlist.PlaylistOpenActivity a = (net.gartanix.foldplay.navigation.playlist.PlaylistOpenActivity) target;
            a.playlistManager = (playlist.chooser.PlaylistManager) app.playlistManagerProvider.get();
        } else if (target instanceof net.gartanix.foldplay.playback.FileOpenActivity) {
            ((net.gartanix.foldplay.playback.FileOpenActivity) target).queue = (app.media.PlaybackQueue) app.playbackQueueProvider.get();
        } else if (target instanceof net.gartanix.foldplay.playback.nowplaying.NowPlayingEditActivity) {
            ((net.gartanix.foldplay.playback.nowplaying.NowPlayingEditActivity) target).queue = (app.media.PlaybackQueue) app.playbackQueueProvider.get();
        } else if (target instanceof net.gartanix.foldplay.playlist.PlaylistActivity) {
            net.gartanix.foldplay.playlist.PlaylistActivity a = (net.gartanix.foldplay.playlist.PlaylistActivity) target;
            a.playlistManager = (playlist.chooser.PlaylistManager) app.playlistManagerProvider.get();
            // preferences2 gets the default preferences file.
            a.preferences2 = (android.content.SharedPreferences) app.defaultPrefsProvider.get();
        } else if (target instanceof net.gartanix.foldplay.playlist.PlaylistChooserActivity) {
            ((net.gartanix.foldplay.playlist.PlaylistChooserActivity) target).playlistManager = (playlist.chooser.PlaylistManager) app.playlistManagerProvider.get();
        } else if (target instanceof net.gartanix.foldplay.search.SearchActivity) {
            net.gartanix.foldplay.search.SearchActivity a = (net.gartanix.foldplay.search.SearchActivity) target;
            a.playlistManager = (playlist.chooser.PlaylistManager) app.playlistManagerProvider.get();
            // The field named adapterHelper receives the shared PlaybackQueue.
            a.adapterHelper = (app.media.PlaybackQueue) app.playbackQueueProvider.get();
        }
    }
}
