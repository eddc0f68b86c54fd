// Unlinks a MediaPlayer's next player (MediaPlayer.setNextMediaPlayer(null), API 16+).
package compat;

import android.media.MediaPlayer;

public final class MediaPlayerUtils {
    private MediaPlayerUtils() {
    }

    public static void clearNextMediaPlayer(MediaPlayer mediaPlayer) {
        mediaPlayer.setNextMediaPlayer(null);
    }
}
