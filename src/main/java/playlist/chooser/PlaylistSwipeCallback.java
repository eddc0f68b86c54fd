package playlist.chooser;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import playlists.PlaylistAdapter;

/**
 * PlaylistActivity's touch helper callback: rows are dragged up and down by their handle (PlaylistTouchListener
 * starts the drag) and, when swipe_to_remove is set, swiped sideways out of the playlist. Nothing moves while
 * selecting.
 */
public final class PlaylistSwipeCallback extends ItemTouchHelper.Callback {
    public final PlaylistAdapter adapter;
    public final boolean swipeToRemove;

    public PlaylistSwipeCallback(PlaylistAdapter adapter, boolean swipeToRemove) {
        this.adapter = adapter;
        this.swipeToRemove = swipeToRemove;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        if (adapter.selecting) {
            return 0;
        }
        int swipe = swipeToRemove ? ItemTouchHelper.START | ItemTouchHelper.END : 0;
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, swipe);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder from, RecyclerView.ViewHolder to) {
        adapter.moveItem(from.getBindingAdapterPosition(), to.getBindingAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        int position = viewHolder.getBindingAdapterPosition();
        if (position != RecyclerView.NO_POSITION) {
            adapter.removeAt(position);
        }
    }
}
