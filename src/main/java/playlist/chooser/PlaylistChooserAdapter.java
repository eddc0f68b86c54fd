package playlist.chooser;

import net.gartanix.foldplay.playlist.PlaylistActivity;

import playlist.ChooserAdapter;

/** The name LongClickHandler (kind 4) knows PlaylistActivity's adapter by. */
public class PlaylistChooserAdapter extends ChooserAdapter {
    public PlaylistChooserAdapter(boolean editable, PlaylistActivity activity) {
        super(editable, activity);
    }
}
