package playlist;

import net.gartanix.foldplay.playlist.PlaylistActivity;

/** The name ClickDispatcher (kind 7) knows PlaylistActivity's adapter by. */
public class ChooserAdapter extends playlists.PlaylistAdapter {
    public ChooserAdapter(boolean editable, PlaylistActivity activity) {
        super(editable, activity);
    }
}
