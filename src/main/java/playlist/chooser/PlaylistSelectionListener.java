/*
 * Callback a PlaylistDialogFragment host must implement to receive the chosen playlist name.
 */
package playlist.chooser;

public interface PlaylistSelectionListener {
    void onPlaylistSelected(String name);

    void onCancel();
}
