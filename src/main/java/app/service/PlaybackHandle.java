// The type under which callers read PlaybackService's companion statics (the lazy main-looper Handler).
package app.service;

public interface PlaybackHandle {
}
