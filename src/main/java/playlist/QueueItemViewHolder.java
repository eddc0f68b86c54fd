package playlist;

import android.view.View;

import recyclerview.ViewHolder;

/** The name LongClickHandler (kind 2) knows PlaylistViewHolder by. */
public abstract class QueueItemViewHolder extends ViewHolder {
    public QueueItemViewHolder(View itemView) {
        super(itemView);
    }
}
