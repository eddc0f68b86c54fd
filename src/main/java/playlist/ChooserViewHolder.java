package playlist;

import android.view.View;

import playlistui.PlaylistEntryAdapter;
import playlistui.PlaylistEntryViewHolder;

/** The name ClickDispatcher (kind 7) knows a PlaylistActivity row by. */
public class ChooserViewHolder extends PlaylistEntryViewHolder {
    public ChooserViewHolder(PlaylistEntryAdapter adapter, View row) {
        super(adapter, row);
    }
}
