package playlists;

import playlist.chooser.PlaylistUseCase;

/** PlaylistActivity's name for playlist.chooser.PlaylistUseCase: the same constants, in the same order. */
public enum PlaylistDialogAction {
    ADD, SAVE, SAVE_OVERWRITE, RENAME;

    public final PlaylistUseCase useCase() {
        return PlaylistUseCase.values()[ordinal()];
    }
}
