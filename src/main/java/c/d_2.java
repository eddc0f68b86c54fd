// A project lambda R8 named c.d_2. Kind 3 is FileOpenActivity's worker: it resolves the VIEW intent's uri to what
// can be played and hands it on to the main thread: a local file's path (DispatchRunnable kind 7) or, for a content
// uri that names no local file, the item built from it (kind 8). Anything else ends in the failure toast.
package c;

import android.net.Uri;

import java.io.File;

import app.compat.CompatUtils;
import app.dispatch.DispatchRunnable;
import app.media.MediaItem;

import net.gartanix.foldplay.playback.FileOpenActivity;

public final class d_2 implements Runnable {
    public final int kind;
    public final FileOpenActivity activity;

    public d_2(int kind, FileOpenActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        Runnable next = activity::showToastAndSchedule;
        try {
            Uri uri = activity.getIntent().getData();
            if (uri != null) {
                String path = CompatUtils.getPathFromUri(activity.getApplicationContext(), uri);
                if (path != null && new File(path).isFile()) {
                    next = new DispatchRunnable(activity, 7, path);
                } else if (path == null && "content".equals(uri.getScheme())) {
                    MediaItem item = CompatUtils.resolveFromUri(uri, activity.getApplicationContext(), false);
                    if (item != null) {
                        next = new DispatchRunnable(activity, 8, item);
                    }
                }
            }
        } catch (Exception e) {
            // an unresolvable uri ends in the failure toast
        }
        activity.runOnUiThread(next);
    }
}
