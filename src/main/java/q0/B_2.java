// Stands for media3's MediaItem: a = MediaItem.fromUri.
package q0;

import android.net.Uri;

import androidx.media3.common.MediaItem;

public final class B_2 {
    public final MediaItem item;

    public B_2(MediaItem item) {
        this.item = item;
    }

    /**
     * Wraps the result of media3's MediaItem.fromUri, so the item holds only the given uri plus
     * media3 defaults.
     */
    public static B_2 a(Uri uri) {
        return new B_2(MediaItem.fromUri(uri));
    }
}
