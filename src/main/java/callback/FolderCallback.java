package callback;

import app.browser.FileListAdapter;

/** After a folder was loaded into the queue (kind 1): the folder list's screen starts playback, on the main thread. */
public final class FolderCallback implements Runnable {
    public final int kind;
    public final FileListAdapter adapter;

    public FolderCallback(int kind, FileListAdapter adapter) {
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public void run() {
        adapter.activity.runOnUiThread(() -> adapter.activity.playAll());
    }
}
