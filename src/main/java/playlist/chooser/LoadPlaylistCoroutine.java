/*
 * Coroutine body that loads a playlist by name through the PlaylistViewModel's PlaylistManager and
 * passes the resulting list to the captured live data's e. j copies the captured view model, live
 * data and name onto a new continuation, and i runs that copy's l with Unit.
 */
package playlist.chooser;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

public final class LoadPlaylistCoroutine extends L2.j_2 implements Function2<Object, Object, Object> {
    public final androidx.lifecycle.D_2 $liveData;
    public final String $name;
    public final PlaylistViewModel this$0;

    public LoadPlaylistCoroutine(PlaylistViewModel playlistViewModel, androidx.lifecycle.D_2 liveData, String name, J2.d_2 continuation) {
        super(continuation);
        this.this$0 = playlistViewModel;
        this.$liveData = liveData;
        this.$name = name;
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        c3.t_2 coroutineScope = (c3.t_2) scope;
        return ((LoadPlaylistCoroutine) j((J2.d_2) continuation, coroutineScope)).l(kotlin.Unit.INSTANCE);
    }

    @Override
    public final J2.d_2 j(J2.d_2 continuation, Object value) {
        return new LoadPlaylistCoroutine(this.this$0, this.$liveData, this.$name, continuation);
    }

    @Override
    public final Object l(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        PlaylistManager manager = this.this$0.playlistManager;
        String name = this.$name;
        // The onlyExisting flag is the result of T2.h_2.a on the name and the recent-playlist key,
        // so that comparison decides whether entries are filtered by file existence.
        ArrayList loadPlaylist = manager.loadPlaylist(name, T2.h_2.a(name, "net.gartanix.foldplay.playlist.RecentPlaylist"));
        this.$liveData.e(loadPlaylist);
        return kotlin.Unit.INSTANCE;
    }
}
