package settings.ui;

import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import app.window.ViewChangeListener;
import net.gartanix.foldplay.settings.SettingsActivity;
import net.gartanix.foldplay.settings.SettingsFragment;

import T2.Intrinsics;

public final class SettingsPanelListener implements ViewChangeListener, SlidingPaneLayout.PanelSlideListener {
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
     * On any panel change, clears both the action bar subtitle and the activity's currentTitle so the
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
        ActionBar actionBar = settingsActivity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setSubtitle(null);
        }
        settingsActivity.currentTitle = null;
    }

    @Override
    public final void onViewRemoved(View view) {
    }

    /** The sliding pane's callbacks: closing the detail pane (back to the header list) is the panel change. */
    @Override
    public final void onPanelSlide(View panel, float slideOffset) {
    }

    @Override
    public final void onPanelOpened(View panel) {
        onViewAdded(panel);
    }

    @Override
    public final void onPanelClosed(View panel) {
        onViewChanged(panel);
    }
}
