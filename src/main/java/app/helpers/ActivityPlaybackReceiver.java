package app.helpers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.util.ActionReceiver;

/** NowPlayingActivity's local receiver ("shuffle_queue", "open_folder"): app.util.ActionReceiver kind 2, handing on to it (H.d_2 is another name). */
public class ActivityPlaybackReceiver extends BroadcastReceiver {
    private final ActionReceiver receiver;

    public ActivityPlaybackReceiver(int kind, Object target) {
        this.receiver = new ActionReceiver(kind, target);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        receiver.onReceive(context, intent);
    }
}
