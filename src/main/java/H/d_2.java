// The queue page's broadcast receiver: app.util.ActionReceiver under the name PlaylistFragment uses (kind 3 = "song_changed").
package H;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.util.ActionReceiver;

public final class d_2 extends BroadcastReceiver {
    private final ActionReceiver receiver;

    public d_2(int kind, Object target) {
        this.receiver = new ActionReceiver(kind, target);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        receiver.onReceive(context, intent);
    }
}
