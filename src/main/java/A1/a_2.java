// Stands for androidx.media's AudioManagerCompat helper: i = abandonAudioFocusRequest (API 26+).
package A1;

import android.media.AudioFocusRequest;
import android.media.AudioManager;

public final class a_2 {
    private a_2() {
    }

    public static int i(AudioManager audioManager, AudioFocusRequest request) {
        return audioManager.abandonAudioFocusRequest(request);
    }
}
