package library;

import callbacks.SelectionCallback;

import playlist.PlaylistCallback;

/** The name ClickDispatcher (kind 5) knows playlist.PlaylistAdapter by. */
public class PlaylistAdapter extends playlist.PlaylistAdapter {
    public PlaylistAdapter(PlaylistCallback onItemClick, PlaylistCallback onSelectionChanged, PlaylistCallback onItemLongClick, SelectionCallback onSelectionFinished) {
        super(onItemClick, onSelectionChanged, onItemLongClick, onSelectionFinished);
    }
}
