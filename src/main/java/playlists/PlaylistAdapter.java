package playlists;

import net.gartanix.foldplay.playlist.PlaylistActivity;

import playlistui.PlaylistEntryAdapter;

/** PlaylistActivity's name for its rows' adapter (playlistui.PlaylistEntryAdapter). */
public class PlaylistAdapter extends PlaylistEntryAdapter {
    public PlaylistAdapter(boolean editable, PlaylistActivity activity) {
        super(editable, activity);
    }
}
