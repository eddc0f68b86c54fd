package Q1;

import net.gartanix.foldplay.playback.nowplaying.PlaylistFragment;

/** The queue list adapter (adapters.QueueAdapter) as the row long-press handler sees it: host = the queue page. */
public class PlaylistItemsAdapter extends adapters.QueueAdapter {
    public final Object host;

    public PlaylistItemsAdapter(PlaylistFragment fragment, boolean drag) {
        super(fragment, drag);
        this.host = fragment;
    }
}
