package android.support.v4.media.session;

import android.support.v4.media.MediaMetadataCompat;

/** MediaControllerCompat.Callback (a = onMetadataChanged, b = onPlaybackStateChanged). */
public abstract class h_2 extends MediaControllerCompat.Callback {
    public abstract void a(MediaMetadataCompat metadata);

    public abstract void b(PlaybackStateCompat state);

    @Override
    public void onMetadataChanged(MediaMetadataCompat metadata) {
        a(metadata);
    }

    @Override
    public void onPlaybackStateChanged(PlaybackStateCompat state) {
        b(state);
    }
}
