/*
 * Deferred selection, run when the confirmation dialog's positive button is pressed: it passes the
 * name at the captured position to the fragment's PlaylistSelectionListener and calls c0(false,
 * false) on the fragment.
 */
package playlist.chooser;

import kotlin.jvm.functions.Function0;

public final class PlaylistSelectRunnable implements Function0 {
    public final PlaylistDialogFragment $dialog;
    public final String[] $playlists;
    public final int $position;

    public PlaylistSelectRunnable(PlaylistDialogFragment playlistDialogFragment, String[] playlists, int position) {
        this.$dialog = playlistDialogFragment;
        this.$playlists = playlists;
        this.$position = position;
    }

    @Override
    public final Object invoke() {
        PlaylistDialogFragment playlistDialogFragment = this.$dialog;
        T2.h_2.f("this$0", playlistDialogFragment);
        String[] names = this.$playlists;
        T2.h_2.f("$playlists", names);
        PlaylistSelectionListener playlistSelectionListener = playlistDialogFragment.listener;
        if (playlistSelectionListener != null) {
            // There is no range check here; PlaylistItemClickListener creates this object only for
            // positions below the array length.
            String selected = names[this.$position];
            T2.h_2.e("get(...)", selected);
            playlistSelectionListener.onPlaylistSelected(selected);
            playlistDialogFragment.c0(false, false);
            return kotlin.Unit.INSTANCE;
        }
        T2.h_2.n("listener");
        throw null;
    }
}
