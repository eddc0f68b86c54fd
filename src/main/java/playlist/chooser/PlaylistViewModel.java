package playlist.chooser;

import androidx.lifecycle.ViewModel;

/**
 * Holds the PlaylistManager that LoadPlaylistCoroutine reads playlists through.
 */
public final class PlaylistViewModel extends ViewModel {
    public final PlaylistManager playlistManager;

    public PlaylistViewModel(PlaylistManager playlistManager) {
        T2.h_2.f("playlistManager", playlistManager);
        this.playlistManager = playlistManager;
    }
}
