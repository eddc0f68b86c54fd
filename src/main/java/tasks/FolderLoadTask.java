package tasks;

import java.util.List;

import app.actions.QueueTask;
import app.media.MediaItem;
import app.media.PlaybackQueue;

/** Makes the songs of a folder the queue, starting at the tapped song, then runs the callback. */
public final class FolderLoadTask extends QueueTask {
    public FolderLoadTask(PlaybackQueue queue, List list, MediaItem item, Runnable callback, int kind) {
        super(queue, list, item, callback, kind);
    }
}
