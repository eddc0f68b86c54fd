// Stands for androidx.recyclerview.widget.ItemTouchHelper (g = attachToRecyclerView); extends the project's recycler.DragHelper (an ItemTouchHelper) so both names hold the same helper.
package k1;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class E_2 extends recycler.DragHelper {
    public E_2(ItemTouchHelper.Callback callback) {
        super(callback);
    }

    public final void g(RecyclerView recyclerView) {
        attachToRecyclerView(recyclerView);
    }
}
