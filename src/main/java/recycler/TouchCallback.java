package recycler;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * ItemTouchHelper.Callback over ViewHolderBase rows, with the member shapes the queue's drag/swipe callback implements:
 * onMove only moves (a move is always accepted) and onSwiped gets no direction.
 */
public abstract class TouchCallback extends ItemTouchHelper.Callback {
    public abstract int getMovementFlags(RecyclerView recyclerView, ViewHolderBase viewHolder);

    public abstract void onMove(RecyclerView recyclerView, ViewHolderBase viewHolder, ViewHolderBase target);

    public abstract void onSwiped(ViewHolderBase viewHolder);

    @Override
    public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return getMovementFlags(recyclerView, (ViewHolderBase) viewHolder);
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        onMove(recyclerView, (ViewHolderBase) viewHolder, (ViewHolderBase) target);
        return true;
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        onSwiped((ViewHolderBase) viewHolder);
    }
}
