/*
 * Builds every app-wide object and every view model, chosen first by kind and then by index. With
 * kind 0, AppComponent wraps each index 0 to 18 in DoubleCheck, so each object is built once and
 * shared. Any other kind selects a view model by index 0 to 5; ViewModelComponent does not wrap
 * those, so each get() builds a new one. Dependencies come through AppComponent's provider fields,
 * which means view models and services share the same cached preference files and managers. An
 * index with no case throws AssertionError.
 */
package app.di;

import android.content.Context;
import android.content.SharedPreferences;


import h1.B_2;

import app.browser.BookmarkViewModel;
import app.browser.MediaSettings;
import app.browser.StorageViewModel;

import app.hiddenfiles.HiddenFilesViewModel;

import app.media.BitmapLruCache;
import app.media.PlaybackQueue;

import app.playback.media.ExternalStartObserver;
import app.playback.media.MediaPlayerManager;
import app.playback.media.PositionStore;
import app.playback.media.SleepTimer;

import app.search.SearchViewModel;

import app.playback.media.NotificationHelper;

import playlist.chooser.RecentPlaylist;
import playlist.chooser.PlaylistManager;
import playlist.chooser.PlaylistViewModel;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class BindingProvider implements Provider {
    /**
     * 0 selects app-wide bindings; any other value selects view models.
     */
    public final int kind;

    public final AppComponent appComponent;

    public final int index;

    /**
     * The arguments come as (component, index, kind); AppComponent passes kind 0 and
     * ViewModelComponent passes kind 1.
     */
    public BindingProvider(AppComponent appComponent, int index, int kind) {
        this.kind = kind;
        this.appComponent = appComponent;
        this.index = index;
        }

        @Override
        public final Object get() {
            // Only 0 is tested, so any non-zero kind takes the view-model branch; kind 7 with
            // index 2, for example, gives a HiddenFilesViewModel.
            switch (this.kind) {
                // Application-wide bindings
                case 0: {
                    AppComponent component = this.appComponent;
                    int index = this.index;
                    // Set only by the preference-file cases that break out of the switch; every
                    // other case returns directly.
                    Object prefs;

                    switch (index) {
                        case 0: {
                            Context context = component.module.a;
                            // Dagger's check throws NullPointerException if the module has no
                            // context, rather than passing null into the constructor.
                            Preconditions.checkNotNullFromProvides(context);
                            // Read through the cached providers, so the queue gets the same
                            // "player" and "covers" objects and bitmap cache as every other user.
                            SharedPreferences playerPrefs = (SharedPreferences) component.preferencesProvider.get();
                            SharedPreferences coverPrefs = (SharedPreferences) component.coverPrefsProvider.get();
                            BitmapLruCache cache = (BitmapLruCache) component.bitmapCacheProvider.get();
                            return new PlaybackQueue(context, playerPrefs, coverPrefs, cache);
                        }

                        case 1: {
                            d0.l_2 moduleHolder = component.moduleHolder;
                            Context context = component.module.a;
                            Preconditions.checkNotNullFromProvides(context);
                            // Has no effect beyond throwing NullPointerException when moduleHolder
                            // is null.
                            moduleHolder.getClass();
                            // The file name is the storage key, so
                            // renaming it leaves data stored under the old name unread.
                            prefs = context.getSharedPreferences("player", Context.MODE_PRIVATE);

                            T2.h_2.e("getSharedPreferences(...)", prefs);

                            break;
                        }


                        case 2: {
                            d0.l_2 moduleHolder = component.moduleHolder;
                            Context context = component.module.a;
                            Preconditions.checkNotNullFromProvides(context);
                            moduleHolder.getClass();
                            // Read by PlaybackQueue, StorageViewModel and FileOperationActivity.
                            prefs = context.getSharedPreferences("covers", Context.MODE_PRIVATE);

                            T2.h_2.e("getSharedPreferences(...)", prefs);

                            break;
                        }



                        case 3:
                            // Needs no context or other dependency.
                            return new BitmapLruCache();


                        case 11: {
                            d0.l_2 moduleHolder = component.moduleHolder;
                            Context context = component.module.a;
                            Preconditions.checkNotNullFromProvides(context);
                            moduleHolder.getClass();
                            prefs = context.getSharedPreferences("places", Context.MODE_PRIVATE);

                            T2.h_2.e("getSharedPreferences(...)", prefs);

                            break;
                        }

                        case 12: {
                            d0.l_2 moduleHolder = component.moduleHolder;
                            Context context = component.module.a;
                            Preconditions.checkNotNullFromProvides(context);
                            moduleHolder.getClass();
                            prefs = context.getSharedPreferences("volumes", Context.MODE_PRIVATE);

                            T2.h_2.e("getSharedPreferences(...)", prefs);

                            break;
                        }

                        case 4: {
                            d0.l_2 moduleHolder = component.moduleHolder;
                            Context context = component.module.a;
                            Preconditions.checkNotNullFromProvides(context);
                            moduleHolder.getClass();
                            // Unlike the fixed names elsewhere, this file name is computed from
                            // the context by B_2.a.
                            prefs = context.getSharedPreferences(B_2.a(context), Context.MODE_PRIVATE);

                            T2.h_2.e("getDefaultSharedPreferences(...)", prefs);
                            break;
                        }



                        case 5: {
                            Context context = component.module.a;
                            Preconditions.checkNotNullFromProvides(context);
                            // The manager gets the same PlaybackQueue singleton that the
                            // activities receive.
                            PlaybackQueue queue = (PlaybackQueue) component.playbackQueueProvider.get();
                            return new MediaPlayerManager(context, queue);
                        }



                        case 6: {
                            d0.l_2 moduleHolder = component.moduleHolder;
                            Context context = component.module.a;
                            Preconditions.checkNotNullFromProvides(context);
                            moduleHolder.getClass();
                            // The same "positions" file into which ComponentBuilder moves saved
                            // song entries.
                            prefs = context.getSharedPreferences("positions", Context.MODE_PRIVATE);

                            T2.h_2.e("getSharedPreferences(...)", prefs);
                            break;
                        }
                        case 7: {
                            SharedPreferences defaultPrefs = (SharedPreferences) component.defaultPrefsProvider.get();
                            // Built from the default preferences alone.
                            return new ExternalStartObserver(defaultPrefs);
                        }
                        case 8: {
                            Context context = component.module.a;
                            Preconditions.checkNotNullFromProvides(context);
                            // Index 9 supplies the "playlists" file, so this case triggers
                            // creation of that binding if it has not run yet.
                            SharedPreferences playlistPrefs = (SharedPreferences) component.playlistPrefsProvider.get();
                            return new PlaylistManager(context, playlistPrefs);
                        }
                        case 9: {
                            d0.l_2 moduleHolder = component.moduleHolder;
                            Context context = component.module.a;
                            Preconditions.checkNotNullFromProvides(context);
                            moduleHolder.getClass();
                            prefs = context.getSharedPreferences("playlists", Context.MODE_PRIVATE);

                            T2.h_2.e("getSharedPreferences(...)", prefs);
                            break;
                        }
                        case 10: {
                            d0.l_2 moduleHolder = component.moduleHolder;
                            Context context = component.module.a;
                            Preconditions.checkNotNullFromProvides(context);
                            moduleHolder.getClass();
                            prefs = context.getSharedPreferences("view", Context.MODE_PRIVATE);

                            T2.h_2.e("getSharedPreferences(...)", prefs);
                            break;
                        }
                        case 13: {
                            Context context = component.module.a;
                            Preconditions.checkNotNullFromProvides(context);
                            SharedPreferences defaultPrefs = (SharedPreferences) component.defaultPrefsProvider.get();
                            SharedPreferences playerPrefs = (SharedPreferences) component.preferencesProvider.get();
                            // Receives both the default preferences and the separate "player"
                            // file.
                            return new SleepTimer(context, defaultPrefs, playerPrefs);
                        }
                        case 14: {
                            Context context = component.module.a;
                            Preconditions.checkNotNullFromProvides(context);
                            SharedPreferences defaultPrefs = (SharedPreferences) component.defaultPrefsProvider.get();
                            SharedPreferences positionPrefs = (SharedPreferences) component.positionPrefsProvider.get();
                            // Combines the default preferences with the "positions" file from
                            // index 6.
                            return new PositionStore(context, defaultPrefs, positionPrefs);
                        }
                        case 15: {
                            Context context = component.module.a;
                            Preconditions.checkNotNullFromProvides(context);
                            SharedPreferences defaultPrefs = (SharedPreferences) component.defaultPrefsProvider.get();
                            return new MediaSettings(context, defaultPrefs);
                        }
                        case 16: {
                            d0.l_2 moduleHolder = component.moduleHolder;
                            Context context = component.module.a;
                            Preconditions.checkNotNullFromProvides(context);
                            moduleHolder.getClass();
                            // Shared by FileOperationActivity, HiddenFilesViewModel and
                            // StorageViewModel.
                            prefs = context.getSharedPreferences("hidden", Context.MODE_PRIVATE);

                            T2.h_2.e("getSharedPreferences(...)", prefs);
                            break;
                        }
                        case 17: {
                            PlaylistManager manager = (PlaylistManager) component.playlistManagerProvider.get();
                            return new RecentPlaylist(manager);
                        }
                        case 18:
                            // The context is passed without the null check the other cases make.
                            return new NotificationHelper(component.module.a);
                        default:
                            // Any index outside 0 to 18, such as 19, ends here.
                            throw new AssertionError(index);
                    }
                    // Reached only by the cases that break: 1, 2, 4, 6, 9, 10, 11, 12 and 16, each
                    // giving a SharedPreferences.
                    return prefs;
                }
                // View model bindings
                default: {
                    AppComponent component = this.appComponent;
                    int index = this.index;
                    Object viewModel;
                    // Index order is 0 Bookmark, 1 Storage, 2 HiddenFiles, 3
                    // playlist.PlaylistViewModel, 4 the chooser's PlaylistViewModel, 5 Search;
                    // this matches the index each ViewModelComponent provider is built with.
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    if (index != 4) {
                                        if (index != 5) {
                                            // For example, index 6 or -1.
                                            throw new AssertionError(index);
                                        }
                                        Context context = component.module.a;
                                        Preconditions.checkNotNullFromProvides(context);
                                        MediaSettings settings = (MediaSettings) component.mediaSettingsProvider.get();
                                        viewModel = new SearchViewModel(context, settings);
                                    } else {
                                        PlaylistManager manager = (PlaylistManager) component.playlistManagerProvider.get();
                                        // This is the imported playlist.chooser.PlaylistViewModel,
                                        // used for index 4.
                                        viewModel = new PlaylistViewModel(manager);
                                    }
                                } else {
                                    PlaylistManager manager = (PlaylistManager) component.playlistManagerProvider.get();
                                    // The fully qualified name picks the other PlaylistViewModel,
                                    // in package playlist, for index 3.
                                    viewModel = new playlist.PlaylistViewModel(manager);
                                }
                            } else {
                                SharedPreferences hiddenPrefs = (SharedPreferences) component.hiddenPrefsProvider.get();
                                viewModel = new HiddenFilesViewModel(hiddenPrefs);
                            }
                        } else {
                            Context context = component.module.a;
                            Preconditions.checkNotNullFromProvides(context);
                            SharedPreferences coverPrefs = (SharedPreferences) component.coverPrefsProvider.get();
                            SharedPreferences hiddenPrefs = (SharedPreferences) component.hiddenPrefsProvider.get();
                            MediaSettings settings = (MediaSettings) component.mediaSettingsProvider.get();
                            // Takes the "covers" and "hidden" files plus the shared MediaSettings.
                            viewModel = new StorageViewModel(context, coverPrefs, hiddenPrefs, settings);
                        }
                    } else {
                        Context context = component.module.a;
                        Preconditions.checkNotNullFromProvides(context);
                        viewModel = new BookmarkViewModel(context);
                    }
                    // Not cached: each get() in this branch gives a new view model.
                    return viewModel;
                }
            }
        }
    }
