/*
 * Binds one playlist row to its FileItemBinding and keeps the owning adapter, which
 * onBindViewHolder reads for the selection state. The click and long-click listeners are attached
 * once, here, on the row's root LinearLayout, so a recycled holder keeps them across rebinding.
 */
package playlist;

import android.view.View;
import android.widget.LinearLayout;

import app.browser.ClickDispatcher;
import app.browser.LongClickHandler;

import databinding.FileItemBinding;

import recyclerview.ViewHolder;

public final class PlaylistViewHolder extends ViewHolder {
    public final PlaylistAdapter adapter;
    public final FileItemBinding binding;

    public PlaylistViewHolder(PlaylistAdapter adapter, FileItemBinding binding) {
        super((LinearLayout) binding.root);
        this.adapter = adapter;
        this.binding = binding;
        View root = (LinearLayout) binding.root;
        root.setOnClickListener(new ClickDispatcher(this, 5, adapter));
        root.setOnLongClickListener(new LongClickHandler(adapter, 2, this));
    }
}
