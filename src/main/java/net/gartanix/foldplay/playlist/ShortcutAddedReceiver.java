/*
 * Shows a short toast when a launcher confirms a pinned shortcut, through the PendingIntent that
 * PlaylistActivity passes with its pin request.
 */
package net.gartanix.foldplay.playlist;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

public final class ShortcutAddedReceiver extends BroadcastReceiver {
    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        if (context != null) {
            Toast.makeText(context, 2131820874, Toast.LENGTH_SHORT).show();
        }
    }
}
