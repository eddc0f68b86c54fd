/*
 * Click handler for the dialog's playlist list. A tap on a valid position either asks for
 * confirmation first or at once passes the chosen name to the fragment's listener and calls
 * c0(false, false) on the fragment.
 */
package playlist.chooser;

import android.view.View;
import android.widget.AdapterView;

public final class PlaylistItemClickListener implements AdapterView.OnItemClickListener {
    public final String[] playlists;
    public final PlaylistDialogFragment dialog;

    public PlaylistItemClickListener(String[] playlists, PlaylistDialogFragment playlistDialogFragment) {
        this.playlists = playlists;
        this.dialog = playlistDialogFragment;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        String[] names = this.playlists;
        T2.h_2.f("$playlists", names);
        PlaylistDialogFragment playlistDialogFragment = this.dialog;
        T2.h_2.f("this$0", playlistDialogFragment);
        // Positions at or past the names array length are ignored; this snapshot array fixes the
        // valid range, so PlaylistSelectRunnable receives only positions that passed this check.
        if (position < names.length) {
            if (playlistDialogFragment.useCase.confirmSelection) {
                playlistDialogFragment.showConfirmation(new PlaylistSelectRunnable(playlistDialogFragment, names, position));
                return;
            }
            PlaylistSelectionListener playlistSelectionListener = playlistDialogFragment.listener;
            if (playlistSelectionListener != null) {
                String selected = names[position];
                T2.h_2.e("get(...)", selected);
                playlistSelectionListener.onPlaylistSelected(selected);
                playlistDialogFragment.c0(false, false);
                return;
            }
            T2.h_2.n("listener");
            throw null;
        }
    }
}
