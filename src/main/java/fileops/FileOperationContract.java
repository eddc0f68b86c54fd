package fileops;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import java.util.ArrayList;

import app.browser.FileLoadParams;
import app.browser.QueueResult;
import app.media.MediaItem;
import net.gartanix.foldplay.navigation.FileOperationActivity;

/**
 * Starts FileOperationActivity on a selection: the items go into its static pending list, the task, the volume root
 * ("sd") and the shuffle flag into the extras. The activity returns its launching intent with the message and
 * playlist name it added.
 */
public final class FileOperationContract extends ActivityResultContract<FileLoadParams, QueueResult> {
    @Override
    public Intent createIntent(Context context, FileLoadParams input) {
        FileOperationActivity.pendingUris = new ArrayList<MediaItem>(input.files);
        Intent intent = new Intent(context, FileOperationActivity.class);
        intent.putExtra("task", input.sessionId);
        intent.putExtra("sd", input.parentPath);
        intent.putExtra("shuffle", input.recursive);
        return intent;
    }

    @Override
    public QueueResult parseResult(int resultCode, Intent intent) {
        if (resultCode != Activity.RESULT_OK || intent == null) {
            return null;
        }
        return new QueueResult(intent.getStringExtra("snackbar_message"), intent.getIntExtra("task", 0),
                intent.getStringExtra("playlist_name"));
    }
}
