package nowplaying;

import androidx.recyclerview.widget.RecyclerView;

import adapters.QueueAdapter;
import app.player.ui.PlaylistDragCallback;
import recycler.TouchCallback;
import recycler.ViewHolderBase;

/** PlaylistFragment's name for PlaylistDragCallback (queue rows: swipe to remove, drag to arrange), handing every call on to it. */
public final class QueueTouchCallback extends TouchCallback {
    private final PlaylistDragCallback callback;

    public QueueTouchCallback(QueueAdapter adapter, boolean swipeEnabled, boolean dragEnabled) {
        this.callback = new PlaylistDragCallback(adapter, swipeEnabled, dragEnabled);
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, ViewHolderBase viewHolder) {
        return callback.getMovementFlags(recyclerView, viewHolder);
    }

    @Override
    public void onMove(RecyclerView recyclerView, ViewHolderBase viewHolder, ViewHolderBase target) {
        callback.onMove(recyclerView, viewHolder, target);
    }

    @Override
    public void onSwiped(ViewHolderBase viewHolder) {
        callback.onSwiped(viewHolder);
    }
}
