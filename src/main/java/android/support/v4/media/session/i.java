// Stands for the media controller's inner implementation (MediaControllerCompat.MediaControllerImpl): b = getTransportControls, c = getPlaybackState, e = getMetadata, g = getQueue, h = getRepeatMode, j = dispatchMediaButtonEvent; hands each call on to the real MediaControllerCompat.
package android.support.v4.media.session;

import android.support.v4.media.MediaMetadataCompat;
import android.view.KeyEvent;

import java.util.List;

public class i {
    public final MediaControllerCompat controller;

    public i(MediaControllerCompat controller) {
        this.controller = controller;
    }

    public o_2 b() {
        return new o_2(controller.getTransportControls());
    }

    public PlaybackStateCompat c() {
        return controller.getPlaybackState();
    }

    public MediaMetadataCompat e() {
        return controller.getMetadata();
    }

    public List<MediaSessionCompat.QueueItem> g() {
        return controller.getQueue();
    }

    public int h() {
        return controller.getRepeatMode();
    }

    public boolean j(KeyEvent keyEvent) {
        return controller.dispatchMediaButtonEvent(keyEvent);
    }
}
