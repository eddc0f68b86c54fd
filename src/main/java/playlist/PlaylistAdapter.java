/*
 * Shows playlist media items as rows and keeps a multi-select mode on top of them. Each row takes
 * its name from the bound MediaItem and a check image that is shown only while selecting, checked
 * when the matching flag in selected is set. setSelection switches the mode on or off, keeps the
 * selected array that rows read during binding, and reports the starting count through
 * onSelectionChanged. PlaylistViewHolder wires the row click and long-click handling.
 */
package playlist;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.browser.EqualityCallback;
import app.dispatch.DispatchRunnable;
import app.media.MediaItem;

import callbacks.SelectionCallback;

import databinding.FileItemBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

import T2.Intrinsics;

import recyclerview.ListAdapter;
import recyclerview.ViewHolder;

public class PlaylistAdapter extends ListAdapter {
    public final Function1 onItemClick;
    public final Function1 onSelectionChanged;
    public final Function1 onItemLongClick;
    public final Function0 onSelectionFinished;
    public List<MediaItem> items;
    /**
     * One flag per item position, which onBindViewHolder reads by position index; it starts empty
     * until setSelection supplies or clears it.
     */
    public boolean[] selected;
    public boolean selecting;

    public PlaylistAdapter(PlaylistCallback onItemClick, PlaylistCallback onSelectionChanged, PlaylistCallback onItemLongClick, SelectionCallback onSelectionFinished) {
        super(new EqualityCallback(2));
        this.onItemClick = onItemClick;
        this.onSelectionChanged = onSelectionChanged;
        this.onItemLongClick = onItemLongClick;
        this.onSelectionFinished = onSelectionFinished;
        this.items = new ArrayList();
        this.selected = new boolean[0];
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        PlaylistViewHolder playlistHolder = (PlaylistViewHolder) holder;
        MediaItem item = (MediaItem) getItem(position);
        if (item != null) {
            FileItemBinding binding = playlistHolder.binding;
            ((TextView) binding.name).setText(item.name);
            PlaylistAdapter holderAdapter = playlistHolder.adapter;
            // 0 is View.VISIBLE and 8 is View.GONE, so the check takes no space outside selection
            // mode.
            int visibility = holderAdapter.selecting ? 0 : 8;
            ImageView checkView = (ImageView) binding.check;
            checkView.setVisibility(visibility);
            // An empty state set draws the unchecked image, and setting it explicitly resets a
            // recycled row that was checked before.
            if (holderAdapter.selecting && holderAdapter.selected[position]) {
                checkView.setImageState(new int[]{android.R.attr.state_checked}, true);
            } else {
                checkView.setImageState(new int[0], true);
            }
        }
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.f("parent", parent);
        FileItemBinding binding = FileItemBinding.bind(LayoutInflater.from(parent.getContext()).inflate(net.gartanix.foldplay.R.layout.file_item, parent, false));
        return new PlaylistViewHolder(this, binding);
    }

    public final void setSelection(boolean enabled, boolean[] selection) {
        // Entering selection needs a non-null array whose length equals the item count and no
        // selection already active; otherwise enabling does nothing. The array is stored as given,
        // so later writes to it show in the rows. Example: 3 items and {true, false, true} report
        // a count of 2.
        if (enabled && !this.selecting && selection != null && selection.length == this.items.size()) {
            this.selected = selection;
            this.selecting = true;
            f();
            int count = 0;
            for (boolean s : selection) {
                if (s) count++;
            }
            this.onSelectionChanged.invoke(Integer.valueOf(count));
        } else if (!enabled) {
            this.selecting = false;
            int size = this.items.size();
            boolean[] cleared = new boolean[size];
            for (int i = 0; i < size; i++) {
                cleared[i] = false;
            }
            this.selected = cleared;
            f();
        }
    }

    public final void submitList(List items) {
        DispatchRunnable runnable = new DispatchRunnable(items, 6, this);
        j.b(items, runnable);
    }
}
