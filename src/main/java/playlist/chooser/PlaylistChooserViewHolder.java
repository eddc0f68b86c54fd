package playlist.chooser;

import android.view.View;

import playlist.ChooserViewHolder;
import playlistui.PlaylistEntryAdapter;

/** The name LongClickHandler (kind 4) knows a PlaylistActivity row by; the one the adapter creates. */
public final class PlaylistChooserViewHolder extends ChooserViewHolder {
    public PlaylistChooserViewHolder(PlaylistEntryAdapter adapter, View row) {
        super(adapter, row);
    }
}
