package app.dispatch;

import com.google.android.material.snackbar.Snackbar;

import net.gartanix.foldplay.R;
import net.gartanix.foldplay.navigation.playlist.PlaylistOpenActivity;

/** Kind 21: PlaylistOpenActivity's list has been saved as an app playlist; a snackbar says so. */
public final class UiDispatchRunnable implements Runnable {
    public final int kind;
    public final PlaylistOpenActivity activity;

    public UiDispatchRunnable(int kind, PlaylistOpenActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        Snackbar.make(activity.findViewById(R.id.coordinator_layout), R.string.msg_saved_playlist, Snackbar.LENGTH_SHORT).show();
    }
}
