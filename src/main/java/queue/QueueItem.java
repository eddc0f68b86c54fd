package queue;

/** A queue entry as the queue editor names it (app.media.MediaItem is one). */
public interface QueueItem {
}
