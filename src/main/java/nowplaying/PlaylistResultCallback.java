package nowplaying;

import app.player.ui.PlaylistCallback;
import net.gartanix.foldplay.playback.nowplaying.PlaylistFragment;

/** PlaylistFragment's name for PlaylistCallback (results of the file operation and of the queue editor), handing on to it. */
public final class PlaylistResultCallback implements e.c_2 {
    private final PlaylistCallback callback;

    public PlaylistResultCallback(PlaylistFragment fragment, int kind) {
        this.callback = new PlaylistCallback(fragment, kind);
    }

    @Override
    public void f(Object result) {
        callback.f(result);
    }
}
