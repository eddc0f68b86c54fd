/*
 * Playback stages carried by the service's scrobble broadcasts. PlaybackResultHandler sends RESUME
 * and START.
 */
package app.playback.media;

public enum PlaybackEvent {
    START,
    RESUME,
    PAUSE,
    COMPLETE;

    PlaybackEvent() {}
}
