/*
 * Dispatches the playlist screen's callbacks by kind, all acting on one PlaylistOpenActivity. Kind
 * 0 starts playback at a clicked position; kind 1 opens a support action mode with the activity as
 * its callback and titles it with a pluralised count; kind 2 only retitles an action mode that is
 * already stored; any other kind receives the loaded file list and either shows it or closes the
 * screen. Each call returns Unit.
 */
package playlist;

import android.view.View;
import android.widget.Toast;

import androidx.appcompat.view.ActionMode;

import databinding.ActivityPlaylistBinding;

import functions.ResultCallback;

import java.util.List;

import T2.Intrinsics;

import kotlin.Unit;

import net.gartanix.foldplay.navigation.playlist.PlaylistOpenActivity;

public final class PlaylistCallback implements ResultCallback {
    /**
     * Chooses the branch in invoke; every value other than 0, 1 and 2 takes the list branch.
     */
    public final int kind;
    public final PlaylistOpenActivity activity;

    public PlaylistCallback(PlaylistOpenActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p0) {
        Unit result = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                int position = ((Integer) p0).intValue();
                int i = PlaylistOpenActivity.classInit;
                Intrinsics.f("this$0", this.activity);
                this.activity.playFromPosition(position);
                break;
            }
            case 1: {
                int count = ((Integer) p0).intValue();
                int i2 = PlaylistOpenActivity.classInit;
                Intrinsics.f("this$0", this.activity);
                // The started mode is saved on the activity so that kind 2 can later update the
                // same title.
                ActionMode actionMode = this.activity.getDelegate().startSupportActionMode(this.activity);
                Intrinsics.c(actionMode);
                this.activity.actionMode = actionMode;
                // The count both selects the plural form and fills its placeholder.
                actionMode.setTitle(this.activity.getResources().getQuantityString(net.gartanix.foldplay.R.plurals.count_display, count, Integer.valueOf(count)));
                break;
            }
            case 2: {
                int count2 = ((Integer) p0).intValue();
                int i3 = PlaylistOpenActivity.classInit;
                Intrinsics.f("this$0", this.activity);
                ActionMode actionMode2 = this.activity.actionMode;
                // Without an active action mode the count change is dropped.
                if (actionMode2 != null) {
                    actionMode2.setTitle(this.activity.getResources().getQuantityString(net.gartanix.foldplay.R.plurals.count_display, count2, Integer.valueOf(count2)));
                    break;
                }
                break;
            }
            default: {
                List files = (List) p0;
                int j = PlaylistOpenActivity.classInit;
                Intrinsics.f("this$0", this.activity);
                // A null or empty list shows the empty-playlist toast and finishes the activity,
                // so nothing is attached to the recycler view.
                if (files != null && !files.isEmpty()) {
                    ((ActivityPlaylistBinding) this.activity.getBinding()).progressBar.a();
                    ActivityPlaylistBinding binding = (ActivityPlaylistBinding) this.activity.getBinding();
                    PlaylistAdapter currentAdapter = this.activity.adapter;
                    if (currentAdapter == null) {
                        Intrinsics.n("adapter");
                        throw null;
                    }
                    // The adapter is attached before the list is submitted, and the action button
                    // and options menu are updated only after that.
                    binding.recyclerView.setAdapter(currentAdapter);
                    PlaylistAdapter playlistAdapter = this.activity.adapter;
                    if (playlistAdapter != null) {
                        playlistAdapter.submitList(files);
                        ((ActivityPlaylistBinding) this.activity.getBinding()).actionButton.setVisibility(View.VISIBLE);
                        this.activity.invalidateOptionsMenu();
                        // A selection saved on the activity is reapplied after the new list is
                        // submitted; setSelection ignores it unless its length matches the
                        // adapter's item count.
                        if (this.activity.selecting) {
                            PlaylistAdapter playlistAdapter2 = this.activity.adapter;
                            if (playlistAdapter2 != null) {
                                playlistAdapter2.setSelection(true, this.activity.selection);
                                break;
                            } else {
                                Intrinsics.n("adapter");
                                throw null;
                            }
                        }
                    } else {
                        Intrinsics.n("adapter");
                        throw null;
                    }
                } else {
                    Toast.makeText(this.activity.getApplicationContext(), net.gartanix.foldplay.R.string.emptyPlaylist, Toast.LENGTH_SHORT).show();
                    this.activity.finish();
                    break;
                }
                break;
            }
        }
        return result;
    }
}
