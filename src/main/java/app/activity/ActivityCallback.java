package app.activity;

import androidx.appcompat.view.ActionMode;

import callbacks.SelectionCallback;

import net.gartanix.foldplay.navigation.playlist.PlaylistOpenActivity;

/** Kind 2: the list of PlaylistOpenActivity has no selected row left, so its action mode ends. */
public final class ActivityCallback implements SelectionCallback {
    public final int kind;
    public final PlaylistOpenActivity activity;

    public ActivityCallback(int kind, PlaylistOpenActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        ActionMode mode = activity.actionMode;
        if (mode != null) {
            mode.finish();
        }
        return kotlin.Unit.INSTANCE;
    }
}
