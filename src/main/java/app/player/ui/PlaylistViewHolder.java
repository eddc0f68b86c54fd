/*
 * Holds one playback queue row, keeping its adapter and the row's text view for binding.
 */
package app.player.ui;

import android.widget.TextView;

import recycler.ViewHolderBase;

import T2.Intrinsics;
import adapters.QueueAdapter;
import databinding.QueueItemBinding;

public final class PlaylistViewHolder extends ViewHolderBase {
    public final QueueAdapter host;
    /**
     * The row's text view, taken once from the binding at construction.
     */
    public final TextView titleView;

    public PlaylistViewHolder(QueueAdapter queueAdapter, QueueItemBinding queueItemBinding) {
        super(queueItemBinding.root);
        this.host = queueAdapter;
        TextView textView = queueItemBinding.text;
        Intrinsics.checkNotNullExpressionValue("text", textView);
        this.titleView = textView;
    }
}
