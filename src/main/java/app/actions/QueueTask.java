package app.actions;

import java.util.ArrayList;
import java.util.List;

import app.media.ItemType;
import app.media.MediaItem;
import app.media.PlaybackQueue;

/**
 * Runs on the queue's executor: makes the songs of a list the queue, starting at the chosen item, then runs the
 * callback (which starts playback). kind is the caller's id (3 for a list of songs); every kind does the same.
 */
public class QueueTask implements Runnable {
    public final PlaybackQueue queue;
    public final List list;
    public final MediaItem item;
    public final Runnable callback;
    public final int kind;

    public QueueTask(PlaybackQueue queue, List list, MediaItem item, Runnable callback, int kind) {
        this.queue = queue;
        this.list = list;
        this.item = item;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        ArrayList<MediaItem> songs = new ArrayList<>();
        for (Object element : list) {
            MediaItem song = (MediaItem) element;
            if (song.type == ItemType.SONG) {
                songs.add(song);
            }
        }
        int start = songs.indexOf(item);
        queue.loadQueue(songs, Math.max(start, 0));
        if (callback != null) {
            callback.run();
        }
    }
}
