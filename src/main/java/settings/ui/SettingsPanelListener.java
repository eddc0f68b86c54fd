package settings.ui;

import android.view.View;

import app.window.ViewChangeListener;
import net.gartanix.foldplay.settings.SettingsActivity;
import net.gartanix.foldplay.settings.SettingsFragment;
import support.ActionBarHelper;

import T2.Intrinsics;

public final class SettingsPanelListener implements ViewChangeListener {
    public final SettingsFragment fragment;

    public SettingsPanelListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    /**
     * Additions and removals need no handling.
     */
    @Override
    public final void onViewAdded(View view) {
    }

    /**
     * On any panel change, clears both the action bar title and the activity's currentTitle so the
     * two stay in step. act must be set beforehand, or the call throws.
     */
    @Override
    public final void onViewChanged(View panel) {
        Intrinsics.f("panel", panel);
        SettingsActivity settingsActivity = this.fragment.act;
        if (settingsActivity == null) {
            Intrinsics.n("act");
            throw null;
        }
        ActionBarHelper actionBar = settingsActivity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(null);
        }
        settingsActivity.currentTitle = null;
    }

    @Override
    public final void onViewRemoved(View view) {
    }
}
