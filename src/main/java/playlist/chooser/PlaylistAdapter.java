package playlist.chooser;

import net.gartanix.foldplay.playlist.PlaylistActivity;

/**
 * The name PlaylistActivity and ActionCallbackDispatcher (kind 5) know its adapter by; the one that is created,
 * editable unless the playlist is the recent one.
 */
public final class PlaylistAdapter extends PlaylistChooserAdapter {
    public PlaylistAdapter(boolean editable, PlaylistActivity activity) {
        super(editable, activity);
    }
}
