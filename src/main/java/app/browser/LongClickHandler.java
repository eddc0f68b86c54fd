/*
 * One long-click listener class whose kind picks among five list roles: a places row, a file row,
 * a PlaylistAdapter row, a QueueAdapter row and a playlists chooser row. Three roles enter a
 * selection mode, marking the pressed row and redrawing the whole adapter. The places role shows a
 * confirmation dialog, and the QueueAdapter role launches an activity result with the row
 * position. Returning true consumes the press. Four roles return false when the position is -1,
 * and three return false while their selection is already active.
 */
package app.browser;

import android.content.res.Resources;
import android.view.View;

import F2.PlaceEntry;
import L1.AlertDialogBuilder;
import adapters.QueueAdapter;
import T2.Intrinsics;
import h.AlertParams;
import androidx.activity.result.ActivityResultLauncher;
import app.callbacks.ConfirmDialogListener;
import androidx.appcompat.view.ActionMode;
import net.gartanix.foldplay.MainActivity;
import net.gartanix.foldplay.playback.nowplaying.PlaylistFragment;
import net.gartanix.foldplay.playlist.PlaylistActivity;
import playlist.PlaylistAdapter;
import app.player.ui.PlaylistViewHolder;
import playlistui.PlaylistEntryViewHolder;

public final class LongClickHandler implements View.OnLongClickListener {
    public final int kind;
    public final Object target;
    public final Object owner;

    /**
     * Constructor order is target, kind, owner, and onLongClick casts target and owner differently
     * for each kind.
     */
    public LongClickHandler(Object target, int kind, Object owner) {
        this.kind = kind;
        this.target = target;
        this.owner = owner;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        Object ownerObject = this.owner;
        Object targetObject = this.target;
        boolean handled = false;
        switch (this.kind) {
            case 0:
                PlaceViewHolder placeViewHolder = (PlaceViewHolder) targetObject;
                Intrinsics.checkNotNullParameter("this$0", placeViewHolder);
                PlacesAdapter placesAdapter = (PlacesAdapter) ownerObject;
                Intrinsics.checkNotNullParameter("this$1", placesAdapter);
                int bindingAdapterPosition = placeViewHolder.getBindingAdapterPosition();
                // The last PlacesAdapter row is the extra row after the places, so only real
                // entries get the dialog. With 3 places the count is 4, and row 3 is ignored.
                if (bindingAdapterPosition != -1 && bindingAdapterPosition < placesAdapter.getItemCount() - 1) {
                    String name = (String) ((PlaceEntry) placesAdapter.places.get(bindingAdapterPosition)).first;
                    AlertDialogBuilder builder = new AlertDialogBuilder(placesAdapter.activity);
                    String string = placesAdapter.activity.getString(2131820870, name);
                    AlertParams alertParams = (AlertParams) builder.params;
                    alertParams.message = string;
                    builder.setNegativeButton(2131820640, null);
                    // The positive button hands the adapter and the place name to
                    // ConfirmDialogListener, and the negative button only closes the dialog.
                    builder.setPositiveButton(2131820643, new ConfirmDialogListener(placesAdapter, 2, name));
                    builder.show();
                    handled = true;
                }
                return handled;
            case 1:
                CheckableViewHolder checkableViewHolder = (CheckableViewHolder) targetObject;
                Intrinsics.checkNotNullParameter("$viewHolder", checkableViewHolder);
                FileListAdapter fileListAdapter = (FileListAdapter) ownerObject;
                Intrinsics.checkNotNullParameter("this$0", fileListAdapter);
                int bindingAdapterPosition1 = checkableViewHolder.getBindingAdapterPosition();
                // Only the first long press starts the action mode and the selection. While
                // selectionMode is true, the press is left unconsumed.
                if (bindingAdapterPosition1 != -1 && !fileListAdapter.selectionMode) {
                    MainActivity mainActivity = fileListAdapter.activity;
                    ActionMode actionMode = mainActivity.getDelegate().startSupportActionMode(mainActivity);
                    Intrinsics.checkNotNull(actionMode);
                    mainActivity.actionMode = actionMode;
                    Resources resources = mainActivity.getResources();
                    // The title uses the activity's selectedCount as it stands before this row is
                    // marked. incrementSelectionCount runs afterwards.
                    int selectedCount = mainActivity.selectedCount;
                    actionMode.setTitle(resources.getQuantityString(2131755013, selectedCount, Integer.valueOf(selectedCount)));
                    // selected is indexed by adapter position, so it needs a slot for every row.
                    // notifyDataSetChanged then redraws every row so each one reflects the new
                    // mode.
                    fileListAdapter.selected[bindingAdapterPosition1] = true;
                    fileListAdapter.selectionMode = true;
                    mainActivity.incrementSelectionCount();
                    fileListAdapter.notifyDataSetChanged();
                    handled = true;
                }
                return handled;
            case 2:
                PlaylistAdapter queueAdapter = (PlaylistAdapter) targetObject;
                Intrinsics.checkNotNullParameter("this$0", queueAdapter);
                playlist.PlaylistViewHolder queueItemViewHolder = (playlist.PlaylistViewHolder) ownerObject;
                Intrinsics.checkNotNullParameter("this$1", queueItemViewHolder);
                if (queueAdapter.selecting) {
                    return false;
                }
                int bindingAdapterPosition2 = queueItemViewHolder.getBindingAdapterPosition();
                if (bindingAdapterPosition2 != -1) {
                    // The previous selection is discarded: a fresh array sized to items marks only
                    // the pressed row. For example, 4 items with row 2 pressed give false, false,
                    // true, false, and the 1 passed to onSelectionChanged is that single selected
                    // count.
                    queueAdapter.selecting = true;
                    int size = queueAdapter.items.size();
                    boolean[] selection = new boolean[size];
                    for (int index = 0; index < size; index++) {
                        selection[index] = index == bindingAdapterPosition2;
                    }
                    queueAdapter.selected = selection;
                    queueAdapter.onSelectionChanged.invoke(Integer.valueOf(1));
                    queueAdapter.notifyDataSetChanged();
                    handled = true;
                }
                return handled;
            case 3:
                PlaylistViewHolder playlistViewHolder = (PlaylistViewHolder) targetObject;
                Intrinsics.checkNotNullParameter("$vh", playlistViewHolder);
                QueueAdapter playlistItemsAdapter = (QueueAdapter) ownerObject;
                Intrinsics.checkNotNullParameter("this$0", playlistItemsAdapter);
                int bindingAdapterPosition3 = playlistViewHolder.getBindingAdapterPosition();
                if (bindingAdapterPosition3 != -1) {
                    // The launcher is read from the adapter's fragment cast to PlaylistFragment.
                    // It must be set before a long press, or the uninitialized-property error is
                    // raised.
                    ActivityResultLauncher editLauncher = ((PlaylistFragment) playlistItemsAdapter.fragment).clearQueueLauncher;
                    if (editLauncher == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("editLauncher");
                        throw null;
                    }
                    editLauncher.launch(bindingAdapterPosition3);
                    handled = true;
                }
                return handled;
            default:
                playlists.PlaylistAdapter playlistChooserAdapter = (playlists.PlaylistAdapter) targetObject;
                Intrinsics.checkNotNullParameter("this$0", playlistChooserAdapter);
                PlaylistEntryViewHolder playlistChooserViewHolder = (PlaylistEntryViewHolder) ownerObject;
                Intrinsics.checkNotNullParameter("this$1", playlistChooserViewHolder);
                if (playlistChooserAdapter.selecting) {
                    return false;
                }
                int bindingAdapterPosition4 = playlistChooserViewHolder.getBindingAdapterPosition();
                if (bindingAdapterPosition4 != -1) {
                    PlaylistActivity playlistActivity = playlistChooserAdapter.activity;
                    // startSelectionMode runs before the row is marked and updateSelectionUi runs
                    // after, so the UI update already sees the pressed row as selected.
                    playlistActivity.startSelectionMode();
                    playlistChooserAdapter.selection[bindingAdapterPosition4] = true;
                    playlistChooserAdapter.selecting = true;
                    playlistActivity.updateSelectionUi();
                    playlistChooserAdapter.notifyDataSetChanged();
                }
                // Unlike the other roles, this one consumes the press even when the position is
                // -1.
                return true;
        }
    }
}
