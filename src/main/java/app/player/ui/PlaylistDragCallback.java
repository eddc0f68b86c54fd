/*
 * Drives drag-to-reorder and swipe-to-remove in the playback queue list. getMovementFlags enables
 * each gesture according to two flags fixed at construction. onMove reorders the shared
 * PlaybackQueue under its lock and keeps currentIndex on the same track, then tells the playback
 * service and the adapter; onSwiped hands removal to the owning PlaylistFragment.
 */
package app.player.ui;

import android.content.Context;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import recycler.TouchCallback;
import recycler.ViewHolderBase;

import net.gartanix.foldplay.playback.nowplaying.PlaylistFragment;
import net.gartanix.foldplay.playback.service.PlaybackService;

import app.media.MediaItem;
import app.media.PlaybackQueue;
import adapters.QueueAdapter;
import T2.Intrinsics;

public final class PlaylistDragCallback extends TouchCallback {
    public final QueueAdapter host;
    public final boolean canDrag;
    public final boolean canSwipe;

    /**
     * Mind the order: the first boolean enables swiping, the second dragging.
     */
    public PlaylistDragCallback(QueueAdapter queueAdapter, boolean z, boolean z2) {
        this.host = queueAdapter;
        this.canSwipe = z;
        this.canDrag = z2;
    }

    @Override // recycler.TouchCallback
    public final int getMovementFlags(RecyclerView recyclerView, ViewHolderBase viewHolderBase) {
        Intrinsics.checkNotNullParameter("recyclerView", recyclerView);
        Intrinsics.checkNotNullParameter("viewHolder", viewHolderBase);
        int dragFlags = this.canDrag ? 3 : 0;
        int swipeFlags = this.canSwipe ? 12 : 0;
        // Drag flags sit from bit 16, swipe flags from bit 8, and both in the lowest byte.
        return dragFlags << 16 | (swipeFlags << 8 | (swipeFlags | dragFlags));
    }

    @Override // recycler.TouchCallback
    public final void onMove(RecyclerView recyclerView, ViewHolderBase viewHolderBase, ViewHolderBase viewHolderBase2) {
        Intrinsics.checkNotNullParameter("recyclerView", recyclerView);
        Intrinsics.checkNotNullParameter("viewHolder", viewHolderBase);
        QueueAdapter adapter = this.host;
        int from = viewHolderBase.getAdapterPosition();
        int to = viewHolderBase2.getAdapterPosition();
        PlaybackQueue playbackQueue = (PlaybackQueue) adapter.queue;
        if (from >= 0 && from <= playbackQueue.queue.size() && to >= 0 && to <= playbackQueue.queue.size() && from != to) {
            synchronized (playbackQueue) {
                // Examples in a five-item queue with currentIndex 2: dragging item 2 to 4 sets the
                // index to 4; dragging 4 to 1 pushes the current track down to 3; dragging 0 to 3
                // pulls it up to 1; dragging 3 to 4 leaves it at 2.
                int i = playbackQueue.currentIndex;
                if (i == from) {
                    playbackQueue.setIndex(to);
                } else if (to <= i && i < from) {
                    playbackQueue.setIndex(i + 1);
                } else if (from + 1 <= i && i <= to) {
                    if (from < to) {
                        playbackQueue.setIndex(i - 1);
                    } else {
                        playbackQueue.setIndex(i + 1);
                    }
                }
                // Remove-then-insert at to gives the final order that the index arithmetic above
                // assumes.
                playbackQueue.queue.add(to, (MediaItem) playbackQueue.queue.remove(from));
            }
        }
        Context context = (Context) adapter.context;
        if (context != null) {
            LocalBroadcastManager broadcaster = LocalBroadcastManager.getInstance(context);
            kotlin.Lazy playbackHandle = PlaybackService.Companion;
            Context context2 = (Context) adapter.context;
            if (context2 != null) {
                // The service learns of the new order through a local broadcast, and
                // notifyItemMoved animates the row without rebinding the list; a missing adapter
                // context throws instead.
                broadcaster.sendBroadcast(PlaybackService.createIntent(context2, "queue_reordered", false));
                adapter.notifyItemMoved(from, to);
                return;
            }
        }
        Intrinsics.throwUninitializedPropertyAccessException("context");
        throw null;
    }

    @Override // recycler.TouchCallback
    public final void onSwiped(ViewHolderBase viewHolderBase) {
        Intrinsics.checkNotNullParameter("viewHolder", viewHolderBase);
        // Removing the item from the queue is left to the fragment, which receives the swiped
        // row's adapter position.
        int position = viewHolderBase.getAdapterPosition();
        ((PlaylistFragment) this.host.fragment).onQueueItemRemoved(position);
    }
}
