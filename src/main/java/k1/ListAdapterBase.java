package k1;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import java.util.List;

/** ListAdapter over the drawer rows' view holders; its items can be read by the click handlers. */
public abstract class ListAdapterBase extends ListAdapter<Object, ViewHolderBase> {
    protected ListAdapterBase(DiffUtil.ItemCallback diffCallback) {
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
