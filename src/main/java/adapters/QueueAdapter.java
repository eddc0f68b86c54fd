/*
 * Feeds the fragment's playback queue to a list: the row count comes from the queue's list, each
 * row is built in m with its click, long-press, menu and drag-handle listeners, and l sets a row's
 * title and highlight for its position. The queue and context are read once at construction and
 * held for the adapter's whole life.
 */
package adapters;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.browser.LongClickHandler;
import app.media.MediaItem;
import app.media.PlaybackQueue;
import app.player.ui.PlaylistItemClickListener;
import app.player.ui.PlaylistTouchListener;
import app.player.ui.PlaylistViewHolder;
import databinding.QueueItemBinding;
import k1.s0_2;
import net.gartanix.foldplay.R;
import net.gartanix.foldplay.playback.nowplaying.PlaylistFragment;

/**
 * The queue list of PlaylistFragment: one row per queue item, the current one in bold. A tap plays the row, a long press opens
 * the queue editor at it, the row's menu button opens its popup and, when dragging is on, its handle starts a drag.
 */
public class QueueAdapter extends k1.U_2 {
    public final Object fragment;
    public final Object queue;
    public final Object context;
    public final boolean drag;

    /**
     * requireContext throws if the fragment is not attached yet, so the adapter must be built
     * after attachment.
     */
    public QueueAdapter(PlaylistFragment fragment, boolean drag) {
        this.fragment = fragment;
        this.queue = fragment.getQueue();
        this.context = fragment.requireContext();
        this.drag = drag;
    }

    @Override
    public int c() {
        // Read from the queue's list on every call, so the count follows the queue as it is now.
        return ((PlaybackQueue) queue).queue.size();
    }

    @Override
    public s0_2 m(ViewGroup parent, int viewType) {
        QueueItemBinding binding = QueueItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        PlaylistViewHolder holder = new PlaylistViewHolder(this, binding);
        // Listeners are attached here, once per created holder, not in l, so rebinding a reused
        // row never adds them a second time.
        holder.itemView.setOnClickListener(new PlaylistItemClickListener(this, holder));
        holder.itemView.setOnLongClickListener(new LongClickHandler(holder, 3, this));
        // The same listener type as the row click, built with its arguments in the other order
        // (holder first).
        holder.itemView.findViewById(R.id.queue_item_menu).setOnClickListener(new PlaylistItemClickListener(holder, this));
        View handle = holder.itemView.findViewById(R.id.queue_item_handle);
        // Without dragging the handle is GONE and takes no space; with it, touches on the handle
        // go to the touch listener.
        if (drag) {
            handle.setOnTouchListener(new PlaylistTouchListener(this, holder, 0));
        } else {
            handle.setVisibility(View.GONE);
        }
        return holder;
    }

    @Override
    public void l(s0_2 holder, int position) {
        PlaybackQueue playbackQueue = (PlaybackQueue) queue;
        PlaylistViewHolder row = (PlaylistViewHolder) holder;
        row.titleView.setText(((MediaItem) playbackQueue.queue.get(position)).title);
        // Each bind sets both bold and normal, because reused rows may still carry the last
        // current row's style. With currentIndex 2, row 2 is bold and activated and rows 0, 1 and
        // 3 are plain.
        boolean current = position == playbackQueue.currentIndex;
        row.titleView.setTypeface(null, current ? Typeface.BOLD : Typeface.NORMAL);
        row.itemView.setActivated(current);
    }
}
