/*
 * Starts the playback service with the "play" action when an A2DP audio device reports it has
 * connected; other actions and states, such as connecting or disconnecting, are ignored.
 */
package audio;

import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import net.gartanix.foldplay.playback.service.PlaybackService;

/** Resumes playback when a Bluetooth audio device connects (registered while "resume_on_bt" is on). */
public final class BluetoothReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // The default of -1 matches no connection state, so an intent without the extra is
        // skipped.
        if (BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED.equals(intent.getAction())
                && intent.getIntExtra(BluetoothProfile.EXTRA_STATE, -1) == BluetoothProfile.STATE_CONNECTED) {
            // Starts as a foreground service because the receiver may run while the app is in the
            // background; the service must then call startForeground soon.
            ContextCompat.startForegroundService(context, new Intent(context, PlaybackService.class).setAction("play"));
        }
    }
}
