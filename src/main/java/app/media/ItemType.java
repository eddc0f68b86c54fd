/*
 * Names three kinds of media item: folder, playlist and song.
 */
package app.media;

import d0.ActionIntents;

public enum ItemType {
    FOLDER,
    PLAYLIST,
    SONG;

    public static final ActionIntents lookup = new ActionIntents(16);

    ItemType() {
    }
}
