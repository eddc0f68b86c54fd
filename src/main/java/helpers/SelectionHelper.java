package helpers;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * PlaylistActivity's touch helper (androidx ItemTouchHelper, as recycler.DragHelper stands for it): attachTo(list)
 * attaches it, attachTo(null) detaches it while selecting.
 */
public final class SelectionHelper extends recycler.DragHelper {
    public SelectionHelper(ItemTouchHelper.Callback callback) {
        super(callback);
    }

    public final void attachTo(RecyclerView recyclerView) {
        attachToRecyclerView(recyclerView);
    }
}
