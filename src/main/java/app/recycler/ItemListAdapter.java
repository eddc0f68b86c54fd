package app.recycler;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** ListAdapter whose items can be read by the click handlers; app.recycler.ListAdapterBase names it for its holders. */
public abstract class ItemListAdapter<VH extends RecyclerView.ViewHolder> extends ListAdapter<Object, VH> {
    protected ItemListAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    @Override
    public Object getItem(int position) {
        return super.getItem(position);
    }

    /** Takes a list of any element type (the volumes, the root paths). */
    @Override
    @SuppressWarnings("unchecked")
    public void submitList(List list) {
        super.submitList(list);
    }
}
