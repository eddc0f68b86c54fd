/*
 * Holds the suspended state of PlaylistOpenActivity.checkStoragePermission: the activity and URI
 * it works on, the last result passed in, and a state counter in labelState.
 */
package playlist;

import android.net.Uri;

import coroutines.Continuation;

import coroutinesimpl.ContinuationImpl;

import net.gartanix.foldplay.navigation.playlist.PlaylistOpenActivity;

public final class PlaylistOpenContinuation extends ContinuationImpl {
    public PlaylistOpenActivity activityRef;
    public Uri uri;
    public Object result;
    public int labelState;
    public final PlaylistOpenActivity activity;

    public PlaylistOpenContinuation(PlaylistOpenActivity activity, Continuation completion) {
        super(completion);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit is set, and the incoming result saved, before checkStoragePermission is
        // re-entered with this object.
        this.labelState |= Integer.MIN_VALUE;
        return PlaylistOpenActivity.checkStoragePermission(this.activity, null, this);
    }
}
