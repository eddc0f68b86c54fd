// The type under which ClickHandler2 reads PlaybackService.Companion (the companion: the lazy main-looper Handler).
package app.core;

public interface LazyValue {
}
