package appbar;

import androidx.appcompat.app.ActionBar;

/** The search screen's handle on its action bar. */
public final class ToolbarController {
    public final ActionBar actionBar;

    private ToolbarController(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    /** Null when the activity has no action bar. */
    public static ToolbarController of(ActionBar actionBar) {
        return actionBar == null ? null : new ToolbarController(actionBar);
    }

    public void setHomeAsUpEnabled(boolean enabled) {
        actionBar.setDisplayHomeAsUpEnabled(enabled);
    }
}
