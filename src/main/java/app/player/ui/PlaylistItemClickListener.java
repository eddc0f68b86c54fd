/*
 * Handles clicks on a playback queue row, with the constructor's argument order choosing the
 * behaviour. With the queue adapter first, a tap jumps playback to that item; with the view holder
 * first, a popup menu of actions for that item opens, anchored on the clicked view. Both read the
 * holder's current adapter position at click time and ignore the click when it is -1.
 */
package app.player.ui;

import android.content.Context;
import android.support.v4.media.session.PopupMenuHolder;
import android.view.View;

import recycler.ViewHolderBase;

import net.gartanix.foldplay.playback.nowplaying.PlaylistFragment;
import net.gartanix.foldplay.playback.service.PlaybackService;

import app.callbacks.PlaylistMenuCallback;
import app.media.MediaItem;
import app.media.PlaybackQueue;
import d0.ActionIntents;
import adapters.QueueAdapter;
import fragments.AppFragment;
import androidx.appcompat.view.SupportMenuInflater;
import popup.MenuModel;
import popup.PopupHelper;
import T2.Intrinsics;

public final class PlaylistItemClickListener implements View.OnClickListener {
    public final QueueAdapter host;
    public final PlaylistViewHolder viewHolder;
    public final int kind;

    /**
     * Kind 0: a row tap that starts playback at this row.
     */
    public PlaylistItemClickListener(QueueAdapter queueAdapter, PlaylistViewHolder playlistViewHolder) {
        this.kind = 0;
        this.host = queueAdapter;
        this.viewHolder = playlistViewHolder;
    }

    /**
     * Kind 1: a popup menu for this row, anchored on the clicked view.
     */
    public PlaylistItemClickListener(PlaylistViewHolder playlistViewHolder, QueueAdapter queueAdapter) {
        this.kind = 1;
        this.viewHolder = playlistViewHolder;
        this.host = queueAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        QueueAdapter adapter = this.host;
        ViewHolderBase viewHolderBase = this.viewHolder;
        switch(this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter("this$0", adapter);
                Intrinsics.checkNotNullParameter("$vh", viewHolderBase);
                PlaybackQueue playbackQueue = (PlaybackQueue) adapter.queue;
                // Read before setIndex so the row that was current can be redrawn as no longer
                // playing.
                int previousIndex = playbackQueue.currentIndex;
                int position = viewHolderBase.getAdapterPosition();
                // -1 is RecyclerView's NO_POSITION, seen while the holder is being removed or
                // rebound; such clicks do nothing.
                if (position != -1) {
                    ((PlaybackQueue) adapter.queue).setIndex(viewHolderBase.getAdapterPosition());
                    ((PlaybackQueue) adapter.queue).setPaused(false);
                    kotlin.Lazy playbackHandle = PlaybackService.Companion;
                    Context context = (Context) adapter.context;
                    if (context == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("context");
                        throw null;
                    }
                    // The queue is updated and unpaused first, then a play action is sent through
                    // the adapter's context; a null context throws.
                    ActionIntents.sendAction(context, "play", true);
                    // Both the old and new current rows are refreshed; if they are the same row,
                    // it is simply refreshed twice.
                    adapter.notifyItemChanged(previousIndex);
                    adapter.notifyItemChanged(position);
                }
                break;
            default:
                Intrinsics.checkNotNullParameter("$vh", viewHolderBase);
                Intrinsics.checkNotNullParameter("this$0", adapter);
                int clickedPosition = viewHolderBase.getAdapterPosition();
                if (clickedPosition != -1) {
                    Intrinsics.checkNotNull(view);
                    // The position is read at click time, so the item and position given to the
                    // menu callback match the row as it is now, not as it was bound.
                    MediaItem mediaItem = (MediaItem) ((PlaybackQueue) adapter.queue).queue.get(clickedPosition);
                    AppFragment playlistFragment = (PlaylistFragment) adapter.fragment;
                    Intrinsics.checkNotNullParameter("file", mediaItem);
                    Context context = playlistFragment.requireContext();
                    PopupMenuHolder popupMenu = new PopupMenuHolder(context, view);
                    MenuModel menu = (MenuModel) popupMenu.menu;
                    // Two menu resources are merged into one popup; PlaylistMenuCallback receives
                    // the fragment, position and item so it can act on the chosen entry.
                    new SupportMenuInflater(context).inflate(2131623946, menu);
                    new SupportMenuInflater(context).inflate(2131623948, menu);
                    PlaylistMenuCallback playlistMenuCallback = new PlaylistMenuCallback(playlistFragment, clickedPosition, mediaItem);
                    popupMenu.listener = playlistMenuCallback;
                    PopupHelper popupHelper = (PopupHelper) popupMenu.popupHelper;
                    // A popup already on screen is left alone, so repeated taps do not stack
                    // menus; with no anchor view it throws.
                    if (!popupHelper.isShowing()) {
                        if (popupHelper.anchor == null) {
                            throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
                        }
                        popupHelper.show(0, 0, false, false);
                    }
                }
                break;
        }
    }
}
