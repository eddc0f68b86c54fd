/*
 * Fragment-level component; ActivityComponent's fragment builder makes a new one on every build.
 * It keeps the app graph and the owning activity graph, so the browser, player, chooser and
 * settings screen injectors it implements can reach both app-wide objects and per-activity ones.
 * The retained component passed to the constructor is not kept.
 */
package app.di;

import dagger.hilt.internal.GeneratedComponent;

import app.browser.BrowserScreenInjector;

import app.player.ui.PlayerDialogScreenInjector;
import app.player.ui.PlayerListScreenInjector;
import app.player.ui.PlayerPageScreenInjector;
import app.player.ui.PlayerPanelScreenInjector;
import app.player.ui.PlayerScreenInjector;
import app.player.ui.PlayerSheetScreenInjector;

import playlist.chooser.ChooserScreenInjector;

import settings.ui.SettingsDetailScreenInjector;
import settings.ui.SettingsDialogScreenInjector;
import settings.ui.SettingsListScreenInjector;
import settings.ui.SettingsPageScreenInjector;
import settings.ui.SettingsPanelScreenInjector;
import settings.ui.SettingsScreenInjector;
import settings.ui.SettingsSheetScreenInjector;

public final class ScreenComponent implements GeneratedComponent, BrowserScreenInjector, PlayerScreenInjector, PlayerPanelScreenInjector, PlayerListScreenInjector, PlayerSheetScreenInjector, PlayerDialogScreenInjector, PlayerPageScreenInjector, ChooserScreenInjector, SettingsDialogScreenInjector, SettingsPanelScreenInjector, SettingsSheetScreenInjector, SettingsDetailScreenInjector, SettingsScreenInjector, SettingsListScreenInjector, SettingsPageScreenInjector {
    public final AppComponent appComponent;

    /**
     * The owning activity's graph, holding its cached Navigator and PlaylistContext.
     */
    public final ActivityComponent activityComponent;



    /**
     * serviceComponent is accepted but not stored.
     */
    public ScreenComponent(AppComponent appComponent, ServiceComponent serviceComponent, ActivityComponent activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }
}
