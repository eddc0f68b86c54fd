package playback;

/** The playback service's companion object, as the settings read it. */
public interface PlaybackHandle {
}
