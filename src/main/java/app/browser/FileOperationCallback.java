/*
 * Handles activity results for FileOperationActivity, with kind choosing how the result object is
 * cast and which step follows. A false Boolean ends the activity with a toast. A true one moves on
 * to scanning storage or to finding persisted volume access. A picked Uri goes to onTreeUriPicked,
 * and any other result starts a reload.
 */
package app.browser;

import android.net.Uri;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.util.List;

import net.gartanix.foldplay.navigation.FileOperationActivity;

public final class FileOperationCallback implements ActivityResultCallback<Object> {
    public final int kind;
    public final FileOperationActivity activity;

    public FileOperationCallback(FileOperationActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        FileOperationActivity fileOperationActivity = this.activity;
        // Any kind other than 0, 1 or 2, for example 3, falls to the default branch.
        switch (this.kind) {
            case 0:
                Boolean bool = (Boolean) obj;
                List list = FileOperationActivity.pendingUris;
                T2.h_2.f("this$0", fileOperationActivity);
                if (!bool.booleanValue()) {
                    Toast.makeText(fileOperationActivity.getApplicationContext(), 2131820855, Toast.LENGTH_LONG).show();
                    fileOperationActivity.finish();
                    return;
                } else if (fileOperationActivity.volumeUuid.length() == 0) {
                    fileOperationActivity.scanStorage();
                    return;
                } else {
                    fileOperationActivity.findPersistedVolumeAccess();
                    return;
                }
            // Kinds 1 and 2 behave the same way: both hand the Uri to onTreeUriPicked.
            case 1:
                Uri uri = (Uri) obj;
                List list2 = FileOperationActivity.pendingUris;
                T2.h_2.f("this$0", fileOperationActivity);
                fileOperationActivity.onTreeUriPicked(uri);
                return;
            case 2:
                Uri uri2 = (Uri) obj;
                List list3 = FileOperationActivity.pendingUris;
                T2.h_2.f("this$0", fileOperationActivity);
                fileOperationActivity.onTreeUriPicked(uri2);
                return;
            default:
                // The ActivityResult's contents are not read. A new FilterAndReloadCoroutine for
                // the activity is passed to c3.v_2.i together with the value from
                // androidx.lifecycle.S_2.f.
                ActivityResult pickerResult = (ActivityResult) obj;
                List list4 = FileOperationActivity.pendingUris;
                T2.h_2.f("this$0", fileOperationActivity);
                c3.v_2.i(androidx.lifecycle.S_2.f(fileOperationActivity), null, new FilterAndReloadCoroutine(fileOperationActivity, null), 3);
                return;
        }
    }
}
