package nowplaying;

import app.player.ui.FragmentPlaylistInflater;

/** PlaylistFragment's name for FragmentPlaylistInflater (the queue page's inflate(inflater, parent, attach)). */
public final class PlaylistBindingInflater {
    public static final FragmentPlaylistInflater INSTANCE = FragmentPlaylistInflater.INSTANCE;

    private PlaylistBindingInflater() {
    }
}
