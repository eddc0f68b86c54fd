// Type stand-in for media3's AudioCapabilities.getCapabilities(context, intent, ...) used by ActionReceiver's default kind;
// hands the broadcast on as received.
package playback;

import android.content.Context;
import android.content.Intent;

public final class PlaybackIntentFactory {
    private PlaybackIntentFactory() {
    }

    public static Object fromIntent(Context context, Intent intent, int requestCode, int flags) {
        return intent;
    }
}
