/*
 * Starts a drag as soon as a view in a list row is pressed, without waiting for a long press. Kind
 * 0 serves the playback queue list and starts the drag through the PlaylistFragment's helper. Any
 * other kind serves a playlist list, starts the drag through the PlaylistActivity's helper and
 * marks that activity as modified.
 */
package app.player.ui;

import android.view.MotionEvent;
import android.view.View;

import recycler.DragHelper;
import recycler.RecyclerAdapter;
import recycler.ViewHolderBase;

import net.gartanix.foldplay.playback.nowplaying.PlaylistFragment;
import net.gartanix.foldplay.playlist.PlaylistActivity;

import adapters.QueueAdapter;
import T2.Intrinsics;
import playlists.PlaylistAdapter;
import playlistui.PlaylistEntryViewHolder;

public final class PlaylistTouchListener implements View.OnTouchListener {
    public final Object owner;
    public final ViewHolderBase viewHolder;
    public final int kind;

    /**
     * For kind 0, owner must be a QueueAdapter and the holder a PlaylistViewHolder; for any other
     * kind, a PlaylistAdapter and a PlaylistEntryViewHolder. The casts in onTouch fail otherwise.
     */
    public PlaylistTouchListener(Object recyclerAdapter, ViewHolderBase viewHolderBase, int i) {
        this.kind = i;
        this.owner = recyclerAdapter;
        this.viewHolder = viewHolderBase;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch(this.kind) {
            case 0:
                QueueAdapter queueAdapter = (QueueAdapter) this.owner;
                Intrinsics.checkNotNullParameter("this$0", queueAdapter);
                PlaylistViewHolder playlistViewHolder = (PlaylistViewHolder) this.viewHolder;
                Intrinsics.checkNotNullParameter("$vh", playlistViewHolder);
                // Only ACTION_DOWN starts the drag; while the fragment has no helper yet, the
                // press does nothing.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    PlaylistFragment playlistFragment = (PlaylistFragment) queueAdapter.fragment;
                    DragHelper dragHelper = playlistFragment.itemTouchHelper;
                    if (dragHelper != null) {
                        dragHelper.startDrag(playlistViewHolder);
                    }
                }
                // Returning true consumes every touch on this view, so it never turns into a
                // click.
                return true;
            default:
                PlaylistAdapter entryAdapter = (PlaylistAdapter) this.owner;
                Intrinsics.checkNotNullParameter("this$0", entryAdapter);
                PlaylistEntryViewHolder entryViewHolder = (PlaylistEntryViewHolder) this.viewHolder;
                Intrinsics.checkNotNullParameter("this$1", entryViewHolder);
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    PlaylistActivity playlistActivity = entryAdapter.activity;
                    DragHelper selectionHelper = playlistActivity.selectionHelper;
                    if (selectionHelper != null) {
                        selectionHelper.startDrag(entryViewHolder);
                    }
                    // Set on each press, whether or not a drag helper was present.
                    playlistActivity.modified = true;
                }
                return true;
        }
    }
}
