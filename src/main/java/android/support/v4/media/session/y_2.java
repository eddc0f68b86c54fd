// Stands for the media session's inner implementation (MediaSessionCompat.MediaSessionImpl, scrambled member names);
// hands each call on to the real androidx.media MediaSessionCompat it wraps.
package android.support.v4.media.session;

import android.app.PendingIntent;
import android.os.Handler;
import android.support.v4.media.MediaMetadataCompat;

import java.util.List;

public class y_2 {
    public final MediaSessionCompat session;

    public y_2(MediaSessionCompat session) {
        this.session = session;
    }

    /** release */
    public void a() {
        session.release();
    }

    /** isActive */
    public boolean b() {
        return session.isActive();
    }

    /** setRepeatMode */
    public void d(int repeatMode) {
        session.setRepeatMode(repeatMode);
    }

    /** getSessionToken */
    public MediaSessionCompat.Token e() {
        return session.getSessionToken();
    }

    /** setQueue */
    public void g(List<MediaSessionCompat.QueueItem> queue) {
        session.setQueue(queue);
    }

    /** setShuffleMode */
    public void i(int shuffleMode) {
        session.setShuffleMode(shuffleMode);
    }

    /** setMetadata */
    public void j(MediaMetadataCompat metadata) {
        session.setMetadata(metadata);
    }

    /** setQueueTitle */
    public void n(CharSequence title) {
        session.setQueueTitle(title);
    }

    /** setSessionActivity */
    public void o(PendingIntent activity) {
        session.setSessionActivity(activity);
    }

    /** setCallback */
    public void q(MediaSessionCompat.Callback callback, Handler handler) {
        session.setCallback(callback, handler);
    }
}
