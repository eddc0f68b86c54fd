package audio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import net.gartanix.foldplay.playback.service.PlaybackService;

/** Resumes playback when a headset is plugged in (registered while "resume_on_plug" is on). */
public final class HeadsetReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // The sticky broadcast delivered on registering tells the current state, not a new plug.
        if (!isInitialStickyBroadcast() && Intent.ACTION_HEADSET_PLUG.equals(intent.getAction())
                && intent.getIntExtra("state", 0) == 1) {
            ContextCompat.startForegroundService(context, new Intent(context, PlaybackService.class).setAction("play"));
        }
    }
}
