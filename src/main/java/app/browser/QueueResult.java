package app.browser;

/**
 * What a file operation reports back to the screen that launched it: the message to show, the task it ran and, for
 * "add to playlist", the playlist's name.
 */
public final class QueueResult {
    public final String message;
    public final int type;
    public final String playlistName;

    public QueueResult(String message, int type, String playlistName) {
        this.message = message;
        this.type = type;
        this.playlistName = playlistName;
    }
}
