package app.player.ui;

/**
 * What the lyrics page does with the answer to its storage permission request: once granted, the lyrics of the current song
 * are read again (the file may be readable now); when denied, the page stays as it is (the caller has shown a toast).
 */
public final class LyricsPermission {
    private final LyricsFragment fragment;

    public LyricsPermission(LyricsFragment fragment) {
        this.fragment = fragment;
    }

    public void onPermissionGranted() {
        if (fragment.binding != null) {
            fragment.titleText = null;
            fragment.getNowPlayingActivity().updateNowPlayingInfo();
        }
    }

    public void onPermissionDenied() {
    }
}
