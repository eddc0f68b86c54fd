package playlists;

import playlist.ActivityPlaylistBindingInflater;

/** PlaylistActivity's name for ActivityPlaylistBindingInflater (inflates R.layout.activity_playlist). */
public final class BindingInflater implements functions.Function1 {
    public static final BindingInflater INSTANCE = new BindingInflater();

    @Override
    public Object invoke(Object inflater) {
        return ActivityPlaylistBindingInflater.INSTANCE.invoke(inflater);
    }
}
