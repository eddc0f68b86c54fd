package app.callbacks;

import androidx.activity.result.ActivityResultCallback;

/**
 * The file operation result callback of a selection screen (ActivityResultCallback): kind 9 is the
 * SelectionActivity screens', 13 NowPlayingEditActivity's; the body is ActionDispatcher's branch of
 * the same kind.
 */
public final class FileOperationResultCallback implements ActivityResultCallback<Object> {
    public final int kind;
    public final Object target;

    public FileOperationResultCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onActivityResult(Object result) {
        new app.dispatch2.ActionDispatcher(kind, target).onActivityResult(result);
    }
}
