package app.recycler;

import androidx.recyclerview.widget.DiffUtil;

/** ListAdapter over the browser's view holders; its items can be read by the click handlers. */
public abstract class ListAdapterBase extends ItemListAdapter<recycler.ViewHolderBase> {
    protected ListAdapterBase(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }
}
