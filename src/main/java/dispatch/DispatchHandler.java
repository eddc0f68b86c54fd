package dispatch;

import androidx.appcompat.app.ActionBar;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import net.gartanix.foldplay.settings.SettingsActivity;
import net.gartanix.foldplay.settings.SettingsFragment;

/**
 * Runnables; kind picks the job. 25: once the settings panes are laid out, the bar shows the open
 * screen's title only while the panes take turns (one pane) and that screen is the one showing.
 */
public final class DispatchHandler implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        SettingsFragment fragment = (SettingsFragment) target;
        SettingsActivity activity = fragment.act;
        SlidingPaneLayout panes = (SlidingPaneLayout) fragment.X();
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setSubtitle(panes.isSlideable() && panes.isOpen() ? activity.currentTitle : null);
        }
    }
}
