package playlist;

import callbacks.SelectionCallback;

/**
 * The name LongClickHandler (kind 2) knows playlist.PlaylistAdapter by; PlaylistOpenActivity creates this one
 * so that every name fits it.
 */
public final class QueueAdapter extends library.PlaylistAdapter {
    public QueueAdapter(PlaylistCallback onItemClick, PlaylistCallback onSelectionChanged, PlaylistCallback onItemLongClick, SelectionCallback onSelectionFinished) {
        super(onItemClick, onSelectionChanged, onItemLongClick, onSelectionFinished);
    }
}
