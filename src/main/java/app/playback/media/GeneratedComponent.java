package app.playback.media;

/** Hilt's GeneratedComponent as the service's inject code names it. */
public interface GeneratedComponent extends dagger.hilt.internal.GeneratedComponent {
}
