/*
 * Holds the PlaylistManager in a ViewModel, so it survives activity recreation; PlaylistFileLoader
 * opens the playlist through that manager's context.
 */
package playlist;

import androidx.lifecycle.ViewModel;

import T2.Intrinsics;

import playlist.chooser.PlaylistManager;

public final class PlaylistViewModel extends ViewModel {
    public final PlaylistManager playlistManager;

    public PlaylistViewModel(PlaylistManager playlistManager) {
        super();
        Intrinsics.f("playlistManager", playlistManager);
        this.playlistManager = playlistManager;
    }
}
