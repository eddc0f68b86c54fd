package app.functions;

/** A one-argument callback (kotlin Function1), usable where callbacks.ResultCallback is expected. */
public interface ResultCallback extends callbacks.ResultCallback {
}
