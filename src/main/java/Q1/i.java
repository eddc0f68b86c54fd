// The queue list adapter under the name PlaylistFragment builds it by (fragment, drag enabled).
package Q1;

import net.gartanix.foldplay.playback.nowplaying.PlaylistFragment;

public final class i extends adapters.QueueAdapter {
    public i(PlaylistFragment fragment, boolean drag) {
        super(fragment, drag);
    }
}
