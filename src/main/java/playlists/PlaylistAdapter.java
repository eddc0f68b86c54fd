package playlists;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import app.media.MediaItem;

import net.gartanix.foldplay.R;
import net.gartanix.foldplay.playlist.PlaylistActivity;

import playlistui.PlaylistEntryViewHolder;

import recycler.RecyclerAdapter;
import recycler.ViewHolderBase;

/**
 * The rows of PlaylistActivity: the items of activity.items, with a drag handle while the playlist can be edited
 * (not the recent playlist) and a check mark per row while selecting. selection holds one flag per item.
 */
public final class PlaylistAdapter extends RecyclerAdapter {
    public final PlaylistActivity activity;
    public final boolean editable;
    public boolean[] selection;
    public boolean selecting;

    public PlaylistAdapter(boolean editable, PlaylistActivity activity) {
        this.editable = editable;
        this.activity = activity;
        this.selection = new boolean[activity.items.size()];
    }

    @Override
    public int getItemCount() {
        return activity.items.size();
    }

    @Override
    public ViewHolderBase onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.playlist_entry, parent, false);
        return new PlaylistEntryViewHolder(this, row);
    }

    @Override
    public void onBindViewHolder(ViewHolderBase holder, int position) {
        PlaylistEntryViewHolder entry = (PlaylistEntryViewHolder) holder;
        MediaItem item = (MediaItem) activity.items.get(position);
        entry.title.setText(item.name);
        entry.handle.setVisibility(editable && !selecting ? View.VISIBLE : View.GONE);
        entry.check.setVisibility(selecting ? View.VISIBLE : View.GONE);
        boolean checked = selecting && position < selection.length && selection[position];
        entry.check.setImageState(checked ? new int[]{android.R.attr.state_checked} : new int[0], true);
    }

    /** The selected items, in list order. */
    public final List copySelected() {
        ArrayList copies = new ArrayList();
        List items = activity.items;
        for (int i = 0; i < items.size(); i++) {
            if (i < selection.length && selection[i]) {
                copies.add(items.get(i));
            }
        }
        return copies;
    }

    /** Takes the selected items out of the playlist and returns them (in list order); the selection ends. */
    public final ArrayList removeSelected() {
        ArrayList removed = new ArrayList();
        List items = activity.items;
        ArrayList kept = new ArrayList();
        for (int i = 0; i < items.size(); i++) {
            if (i < selection.length && selection[i]) {
                removed.add(items.get(i));
            } else {
                kept.add(items.get(i));
            }
        }
        if (!removed.isEmpty()) {
            items.clear();
            items.addAll(kept);
            activity.modified = true;
        }
        selection = new boolean[items.size()];
        notifyDataSetChanged();
        if (activity.actionMode != null) {
            activity.actionMode.finish();
        }
        return removed;
    }

    /** Drag: moves one item (PlaylistSwipeCallback.onMove). */
    public final void moveItem(int from, int to) {
        List items = activity.items;
        items.add(to, items.remove(from));
        activity.modified = true;
        notifyItemMoved(from, to);
    }

    /** Swipe: removes one item (PlaylistSwipeCallback.onSwiped). */
    public final void removeAt(int position) {
        activity.items.remove(position);
        selection = new boolean[activity.items.size()];
        activity.modified = true;
        notifyItemRemoved(position);
    }
}
