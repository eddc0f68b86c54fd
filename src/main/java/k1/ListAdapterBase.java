package k1;

import androidx.recyclerview.widget.DiffUtil;

/** ListAdapter over the drawer rows' view holders; its items can be read by the click handlers. */
public abstract class ListAdapterBase extends app.recycler.ItemListAdapter<ViewHolderBase> {
    protected ListAdapterBase(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }
}
