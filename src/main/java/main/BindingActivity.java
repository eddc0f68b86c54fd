package main;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.callbacks.Navigator;
import app.callbacks.PlaylistContext;
import app.callbacks.SelectionActivity;
import app.di.ActivityComponent;
import app.di.AppComponent;
import app.media.PlaybackQueue;
import app.playback.media.NotificationHelper;
import app.playback.media.PositionStore;
import app.playback.media.SleepTimer;
import net.gartanix.foldplay.MainActivity;
import playlist.chooser.PlaylistManager;

import dagger.hilt.internal.GeneratedComponentManager;
import kotlin.jvm.functions.Function1;

/**
 * The main screen's generated base: it holds the screen's binding under its own type, and injects
 * MainActivity from the activity component once the context is available, the way the other
 * screens' generated bases do (FoldActivityBase).
 */
public abstract class BindingActivity<B> extends SelectionActivity implements GeneratedComponentManager<Object> {
    /** The binding ThemedActivity inflated, typed for the screen; set in onCreate. */
    public B binding;
    public volatile B2.b_2 componentManager;
    public final Object componentLock = new Object();
    public A1.d_2 savedStateHolder;
    public boolean injected = false;

    public BindingActivity(Function1 inflater) {
        super(inflater);
        addOnContextAvailableListener(context -> inject());
    }

    public final B2.b_2 getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new B2.b_2(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /** Fills MainActivity's injected fields and the base fields from the app and activity components. */
    public final void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        ActivityComponent component = (ActivityComponent) generatedComponent();
        AppComponent app = component.appComponent;
        MainActivity activity = (MainActivity) this;
        activity.prefs = (SharedPreferences) app.defaultPrefsProvider.get();
        activity.playerPrefs = (SharedPreferences) app.preferencesProvider.get();
        activity.viewPrefs = (SharedPreferences) app.viewPrefsProvider.get();
        activity.placePrefs = (SharedPreferences) app.placesPrefsProvider.get();
        activity.volumePrefs = (SharedPreferences) app.volumesPrefsProvider.get();
        activity.pnManager = (NotificationHelper) app.provideNotiMgrProvider.get();
        activity.sleepTimer = (SleepTimer) app.sleepTimerProvider.get();
        activity.ratingManager = (PlaylistContext) component.cacheProvider.get();
        activity.positionManager = (PositionStore) app.positionStoreProvider.get();
        this.selectionSource = (PlaylistManager) app.playlistManagerProvider.get();
        this.queue = (PlaybackQueue) app.playbackQueueProvider.get();
        this.navigator = (Navigator) component.sessionProvider.get();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.binding = (B) getBinding();
        // The saved-state holder gets the creation extras only when the application hands out
        // components and the holder asks for them.
        if ((getApplication() instanceof GeneratedComponentManager) && (this.savedStateHolder = getComponentManager().c()).z()) {
            this.savedStateHolder.h = getDefaultViewModelCreationExtras();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        A1.d_2 holder = this.savedStateHolder;
        if (holder != null) {
            holder.h = null;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return r1.a_2.v(this, super.getDefaultViewModelProviderFactory());
    }
}
