/*
 * Runnable that performs one of two deferred refreshes for a FileListAdapter, chosen by kind. Kind
 * 0 asks the adapter's activity to reload the file list, and any other kind only redraws the
 * adapter's current rows with notifyDataSetChanged.
 */
package app.browser;

import T2.Intrinsics;
import recycler.RecyclerAdapter;

public final class DeferredAction implements Runnable {
    public final int kind;
    public final FileListAdapter owner;

    public DeferredAction(FileListAdapter fileListAdapter, int kind) {
        this.kind = kind;
        this.owner = fileListAdapter;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                FileListAdapter fileListAdapter = this.owner;
                Intrinsics.checkNotNullParameter("this$0", fileListAdapter);
                fileListAdapter.activity.refreshFileList();
                return;
            default:
                FileListAdapter adapter = this.owner;
                Intrinsics.checkNotNullParameter("this$0", adapter);
                adapter.notifyDataSetChanged();
                return;
        }
    }
}
