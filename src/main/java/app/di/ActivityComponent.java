package app.di;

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

/**
 * Activity-level graph. It keeps the app and service components and hands itself to
 * SourceProvider, so activity-scoped objects can reach app-wide providers.
 */
public final class ActivityComponent implements A2.a_2, B2.g_2, B2.l_2, D2.a_2, CallbacksActivityInjector, BrowserActivityInjector, PlaylistActivityInjector, AudioActivityInjector, PlayerActivityInjector, PlayerHostActivityInjector, ChooserActivityInjector, ChooserHostActivityInjector, SearchActivityInjector, SettingsActivityInjector, SettingsHostActivityInjector, HiddenFilesActivityInjector {
    public final AppComponent appComponent;

    public final ServiceComponent serviceComponent;

    public final ActivityComponent self = this;

    public final Activity activity;

    public final E2.c_2 sessionProvider;

    public final E2.c_2 cacheProvider;



    public ActivityComponent(AppComponent appComponent, ServiceComponent serviceComponent, Activity activity) {
        this.appComponent = appComponent;
        this.serviceComponent = serviceComponent;
        this.activity = activity;
        // Passing this before the constructor finishes works because SourceProvider reads activity
        // only inside get(), and activity is assigned above.
        this.sessionProvider = E2.a_2.a(new SourceProvider(appComponent, this, 0));
        this.cacheProvider = E2.a_2.a(new SourceProvider(appComponent, this, 1));
        }

        // Keys of the view models that can be created for this activity
        public final A0.n_2 a() {
            // The 6 here and in H_2 matches the six keys added below, so a key added or removed
            // means changing both numbers.
            q_2.c("expectedSize", 6);
            H_2 builder = new H_2(6);
            builder.n("p3.i", true);
            builder.n("p3.G", true);
            builder.n("y3.g", true);
            builder.n("q3.d", true);
            builder.n("v3.z", true);
            builder.n("w3.h", true);
            d0_2 keys = builder.c();
            E2.b_2 keySet = new E2.b_2(keys);
            return new A0.n_2(keySet, 2, new k2.g_2(this.appComponent, 1, this.serviceComponent));
        }
}
