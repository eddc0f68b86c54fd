package recycler;

import androidx.recyclerview.widget.ItemTouchHelper;

/** ItemTouchHelper as the row touch listeners see it: the helper they start a drag with (startDrag). */
public class DragHelper extends ItemTouchHelper {
    public DragHelper(ItemTouchHelper.Callback callback) {
        super(callback);
    }
}
