package nowplaying;

import java.util.List;

import app.player.ui.PlaylistAdapter;
import queue.QueueItem;

/**
 * The queue editor's name for PlaylistAdapter (queue rows with a selection flag each): selection is the adapter's own
 * flag array, which row taps toggle.
 */
public final class QueueEditAdapter extends PlaylistAdapter {
    public final List<QueueItem> items;
    public final boolean[] selection;

    @SuppressWarnings("unchecked")
    public QueueEditAdapter(List<QueueItem> items, boolean[] selection, QueueEditListener listener) {
        super(items, selection, listener);
        this.items = items;
        this.selection = this.checkedStates;
    }
}
