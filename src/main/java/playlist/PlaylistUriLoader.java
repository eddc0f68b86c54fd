/*
 * Loads the playlist the activity was opened with, on a coroutine, by passing the activity's
 * stored playlistUri to loadPlaylist. invoke builds a fresh instance through j with the caller's
 * continuation and runs its body straight away.
 */
package playlist;

import android.net.Uri;

import coroutines.Continuation;

import coroutinesimpl.SuspendLambda;

import coroutinesx.CoroutineScope;

import functions.Function2;

import T2.Intrinsics;

import kotlin.Unit;

import app.util.ResultUtils;

import net.gartanix.foldplay.navigation.playlist.PlaylistOpenActivity;

public final class PlaylistUriLoader extends SuspendLambda implements Function2 {
    public final PlaylistOpenActivity activity;

    public PlaylistUriLoader(PlaylistOpenActivity activity, Continuation completion) {
        super(completion);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        CoroutineScope coroutineScope = (CoroutineScope) p0;
        return ((PlaylistUriLoader) j((Continuation) p1, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation j(Continuation completion, Object coroutineScope) {
        return new PlaylistUriLoader(this.activity, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        PlaylistOpenActivity activity = this.activity;
        Uri uri = activity.playlistUri;
        // playlistUri must be assigned before this coroutine starts; while it is unset the call
        // ends in the throw below and loadPlaylist is not reached.
        if (uri == null) {
            Intrinsics.n("playlistUri");
            throw null;
        }
        activity.loadPlaylist(uri);
        return Unit.INSTANCE;
    }
}
